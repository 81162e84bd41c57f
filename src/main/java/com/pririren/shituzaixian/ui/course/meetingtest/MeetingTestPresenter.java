/*
 * Posts the course type and page number under the keys "type" and "p", then reports back to the
 * attached view. Success sends code 1 with the parsed course list, and failure sends code 0 with
 * no list. Both cases pass back the page that was asked for.
 */
package com.pririren.shituzaixian.ui.course.meetingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestPresenter extends BasePresenterImpl<MeetingTestContract.View> implements MeetingTestContract.Presenter {
    @Override
    public void getCoursesList(int type, int page) {
        Net.getInstance().post("https://api.example//api/CourseCategory/getCoursesList", new String[]{"type", "p"}, new Object[]{type, page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may detach before the reply arrives; without this check the callback
                // would reach a missing view.
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // Passing a null list makes the view roll its page counter back and show the
                    // failure message.
                    mView.onShowList(0, result.getInfo(), null, page);
                }
            }
        });
    }
}
