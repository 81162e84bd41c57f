/*
 * Fetches the about-us text and passes the outcome to the view. On success it sends code 1 with
 * the data; on failure it sends code 0 with null content.
 */
package com.pririren.shituzaixian.ui.mine.about;

import com.pririren.shituzaixian.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class AboutPresenter extends BasePresenterImpl<AboutContract.View> implements AboutContract.Presenter {

    @Override
    public void getAboutUs() {
        // No parameters; data is the about-us text itself.
        Net.getInstance().post(UrlUtils.getAboutUs, new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // The base callback handling runs first in both callbacks, before the view is
                // told.
                super.onSucceed(result);
                // The view may have been detached while the request ran, so each callback checks
                // mView first.
                if (mView != null) {
                    mView.onGetAboutUs(1, result.getInfo(), result.getData());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetAboutUs(0, result.getInfo(), null);
                }
            }
        });
    }
}
