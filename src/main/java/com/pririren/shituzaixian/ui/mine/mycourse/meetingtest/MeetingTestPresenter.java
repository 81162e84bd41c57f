/*
 * Fetches one page of the user's courses for a given type and hands the outcome back to the
 * attached view. The request posts the type and page number. A success reports status 1 with the
 * reply's message and its list parsed as CourseModel, and a failure reports status 0 with a null
 * list. The page number is passed back unchanged so the view can tell a first page from a later
 * one.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.meetingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestPresenter extends BasePresenterImpl<MeetingTestContract.View> implements MeetingTestContract.Presenter {
    @Override
    public void getCoursesList(int type, final int p)
    {
        String url = "https://courses.example//api/User/getMyCourse";
        Net.getInstance().post(url, new String[]{"type", "p"}, new Object[]{type, p}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may have detached before the reply arrives, so each callback checks it
                // first.
                if(mView!=null)
                mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class),p);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView!=null)
                mView.onShowList(0, result.getInfo(), null,p);
            }
        });
    }
}
