/*
 * Sends the new nickname to the server as a single nick_name form field. It passes the outcome to
 * the attached view as 1 with the server's info text on success, or 0 on failure.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changename;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangeNamePresenter extends BasePresenterImpl<ChangeNameContract.View>
        implements ChangeNameContract.Presenter {
    @Override
    public void saveNickName(String name) {
        // mView is read here without a check, so this needs an attached view when called; the
        // field names and values are matched by position.
        Net.getInstance().post("https://app.example//api/User/saveNickName", new String[]{"nick_name"}, new Object[]{name}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The reply is asynchronous, so the view may have been detached by then; the
                // result is then dropped.
                if (mView != null) {
                    mView.onSetNickname(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onSetNickname(0, result.getInfo());
                }
            }
        });
    }
}
