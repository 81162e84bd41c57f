/*
 * Sends watch-history page requests and download notices through the shared Net client, and
 * reports each outcome to the attached view as code 1 on success or 0 on failure with the server's
 * info text. Every callback checks mView first, so a detached view receives nothing.
 */
package com.pririren.shituzaixian.ui.mine.watchhistory;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class WatchHistoryPresenter extends BasePresenterImpl<WatchHistoryContract.View> implements WatchHistoryContract.Presenter {
    //获取回看列表
    @Override
    public void getHistoryList(int p) {
        // Page number p goes out as field "p" and is passed back to onShowList unchanged, so the
        // view knows which page a result answers.
        Net.getInstance().post("https://app.example//api/User/getHistoryList", new String[]{"p"}, new Object[]{p}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getConvert(WatchHistoryModel.class), p);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                // The list argument is null here, so the view must treat code 0 as having no data.
                if (mView != null) mView.onShowList(0, result.getInfo(), null, p);
            }
        });
    }

    //点击下载后-回调服务器
    @Override
    public void setDownload(String schedule_id) {
        Net.getInstance().post("https://app.example//api/User/setDownload", new String[]{"schedule_id"}, new Object[]{schedule_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) mView.onSetDownload(1, result.getInfo());
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) mView.onSetDownload(0, result.getInfo());
            }
        });
    }
}
