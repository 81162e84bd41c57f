/*
 * Sends the SMS-code and password-reset requests through Net and reports each outcome to the view
 * as status 1 on success or 0 on failure, with the response's info text.
 */
package com.pririren.shituzaixian.ui.account.forget;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ForgetPresenter extends BasePresenterImpl<ForgetContract.View> implements ForgetContract.Presenter {
    @Override
    public void sendSmsCode(String mobile) {
        // Keys and values are parallel arrays: the i-th key names the i-th value, here "mobile" to
        // the phone number.
        Net.getInstance().post("https://api.service.example//api/User/sendSmsCode", new String[]{"mobile"}, new Object[]{mobile}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                // Checked again when the response arrives; with no view the result is dropped.
                if (mView != null) {
                    mView.onGetCode(1, data.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onGetCode(0, data.getInfo());
                }
            }
        });
    }

    @Override
    public void setRetrieve(String mobile, String code, String password, String repwd) {
        // Unlike sendSmsCode, the listener gets the view's context, and mView is read here without
        // a null check, so this needs an attached view when called.
        Net.getInstance().post("https://api.service.example//api/User/setRetrieve", new String[]{"mobile", "code", "password", "repwd"}, new Object[]{mobile, code, password, repwd}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView != null) {
                    mView.onSetRetrieve(1, data.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onSetRetrieve(0, data.getInfo());
                }
            }
        });
    }
}
