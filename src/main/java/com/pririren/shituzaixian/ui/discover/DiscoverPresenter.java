/*
 * Fetches one page of the discover list by posting the page number as parameter p, then reports
 * the result to the attached view. Success passes code 1, the server info text and the parsed
 * DiscoverModel list. Failure passes code 0 and a null list. Both echo p back.
 */
package com.pririren.shituzaixian.ui.discover;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DiscoverPresenter extends BasePresenterImpl<DiscoverContract.View> implements DiscoverContract.Presenter {
    @Override
    public void getDiscoverList(int p) {
        String url = "https://app-server.example//api/Article/getDiscoverList";
        Net.getInstance().post(url, new String[]{"p"}, new Object[]{p}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may have detached before the reply arrives.
                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(DiscoverModel.class), p);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onShowList(0, result.getInfo(), null, p);
                }
            }
        });
    }
}
