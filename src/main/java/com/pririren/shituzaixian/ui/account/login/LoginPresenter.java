/*
 * Sends the phone and password to the login address and reports the outcome to the view as status
 * 1 or 0, together with the server's info.
 */
package com.pririren.shituzaixian.ui.account.login;

import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class LoginPresenter extends BasePresenterImpl<LoginContract.View> implements LoginContract.Presenter {
    @Override
    public void login(String mobile, String password) {
        // mView.getContext() is read when the request starts, so the view must be attached before
        // login is called.
        Net.getInstance().post(UrlUtils.login, new String[]{"mobile", "password"}, new Object[]{mobile, password}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                // The answer's data is the user with its token; storing it makes App.getToken()
                // non-empty.
                UserInfoModel.update(data.getConvert(UserInfoModel.class));
                // The view may have detached before the answer arrives; the user is stored either
                // way.
                if (mView != null) {
                    mView.onLogin(1, data.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onLogin(0, data.getInfo());
                }
            }
        });
    }
}
