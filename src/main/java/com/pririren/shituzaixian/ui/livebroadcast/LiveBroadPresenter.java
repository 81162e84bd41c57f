/*
 * Posts the course type and page to the server and hands the parsed CourseModel list back to the
 * attached live course view.
 */
package com.pririren.shituzaixian.ui.livebroadcast;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class LiveBroadPresenter extends BasePresenterImpl<LiveBroadContract.View> implements LiveBroadContract.Presenter{

    @Override
    public void getCoursesList(final int type, final int p) {
        // Success reports code 1 with the parsed list, and failure reports code 0 with a null
        // list; both return p so the view can step its page counter back. Neither calls the view
        // once it is detached.
        Net.getInstance().post("https://app-server.example//api/CourseCategory/getallzbCoursesList", new String[]{"type","p"}, new Object[]{type,p}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)   mView.onShowList(1, result.getInfo(), result.getList(CourseModel.class), p);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)   mView.onShowList(0, result.getInfo(), null, p);
            }
        });
    }
}
