/*
 * Implements the contract's presenter by posting type and type_id to the course-list endpoint and
 * turning the response into onShowList calls. Success sends code 1 with the parsed CourseModel
 * list, and failure sends code 0 with no list.
 */
package com.pririren.shituzaixian.ui.livebroadcast.livelist;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class LiveListPresenter extends BasePresenterImpl<LiveListContract.View> implements LiveListContract.Presenter {

    @Override
    public void getZbCoursesList(String type, int typeId) {
        String url = "https://api.example//api/CourseCategory/getzbCoursesList";
        // Names and values are paired by position, so type goes out as "type" and typeId as
        // "type_id".
        Net.getInstance().post(url, new String[]{"type", "type_id"},
                new Object[]{type, typeId},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult responseResult) {
                        super.onSucceed(responseResult);
                        // Each callback checks mView first, so a response that arrives while mView
                        // is null is dropped.
                        if (mView != null) {
                            mView.onShowList(1, responseResult.getInfo(), responseResult.getList(CourseModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult responseResult) {
                        super.onFailed(responseResult);
                        if (mView != null) {
                            // Failure sends code 0 and a null list, which makes the fragment
                            // toast the message and clear its data.
                            mView.onShowList(0, responseResult.getInfo(), null);
                        }
                    }
                });
    }
}
