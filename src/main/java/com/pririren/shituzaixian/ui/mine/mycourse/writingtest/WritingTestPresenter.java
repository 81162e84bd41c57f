/*
 * Posts type and page to the getMyCourse endpoint and forwards the outcome to the view's
 * onShowList. Success sends state 1 and the response parsed as a list of CourseModel. Failure
 * sends state 0 and a null list. The requested page is passed back in both cases, and nothing is
 * called while mView is null.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.writingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class WritingTestPresenter extends BasePresenterImpl<WritingTestContract.View> implements WritingTestContract.Presenter {
    @Override
    public void getCoursesList(int type, final int page) {
        Net.getInstance().
                post("https://courses.example//api/User/getMyCourse", new String[]{"type", "p"}, new Object[]{type, page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView !=null){
                            mView.onShowList(1,result.getInfo(), result.getList(CourseModel.class),page);
                        }
                    }
                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView !=null){
                            mView.onShowList(0,result.getInfo(), null,page);
                        }
                    }
                });
    }
}
