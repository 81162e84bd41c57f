/*
 * Fetches one page of courses from the server and reports the outcome to the attached view.
 * Success and failure both end in onShowList, with status 1 or 0, so the view can stop its
 * spinners either way.
 */
package com.pririren.shituzaixian.ui.course.writingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class WritingTestPresenter extends BasePresenterImpl<WritingTestContract.View> implements WritingTestContract.Presenter {

    @Override
    public void getCoursesList(int type, final int page) {
        Net.getInstance()
                .post("https://courses.example//api/CourseCategory/getCoursesList", new String[]{"type", "p"}, new Object[]{type, page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(final ResponseResult result) {
                        super.onSucceed(result);
                        // The view can be detached before the reply arrives, so a null mView drops
                        // the result.
                        if (mView != null) {
                            mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // Failure sends a null list with status 0; the view shows info and
                            // treats it like an empty page.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }
}
