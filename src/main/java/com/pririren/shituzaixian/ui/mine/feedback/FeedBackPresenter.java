/*
 * Posts the feedback text to the server and reports back to the view with code 1 on success or 0
 * on failure, passing the server's info message either way.
 */
package com.pririren.shituzaixian.ui.mine.feedback;

import com.pririren.shituzaixian.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class FeedBackPresenter extends BasePresenterImpl<FeedBackContract.View> implements FeedBackContract.Presenter {

    @Override
    public void setFeedBack(String content) {
        // The feedback text goes as the single form field "content".
        Net.getInstance().post(UrlUtils.setFeedBack, new String[]{"content"}, new Object[]{content}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // The base handling runs before the view sees the result.
                super.onSucceed(result);
                // Both callbacks skip the view if it has gone, since the reply can arrive after
                // the screen is closed.
                if (mView != null) {
                    mView.onSetFeedBack(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onSetFeedBack(0, result.getInfo());
                }
            }
        });
    }
}
