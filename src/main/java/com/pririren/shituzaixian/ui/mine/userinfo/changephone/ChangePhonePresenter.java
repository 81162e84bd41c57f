/*
 * Runs the two server calls of the old-number step. sendSmsCode asks the server to text a code to
 * the given number, and checkOldMobile sends the number with the typed code. Each call reports
 * back on its own view method: status 1 with the server's info message on success, 0 with the info
 * message on failure. The view is checked for null before each callback, because it may have been
 * detached while the request was in flight.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePhonePresenter extends BasePresenterImpl<ChangePhoneContract.View> implements ChangePhoneContract.Presenter {

    /**
     * 获取验证码
     */
    @Override
    public void sendSmsCode(String phone) {
        // The number is posted as the single parameter mobile; the names and values arrays are
        // paired by position.
        Net.getInstance().post("https://api.example//api/User/sendSmsCode", new String[]{"mobile"}, new Object[]{phone}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may be gone by the time the reply arrives, so the callback is skipped
                // in that case.
                if (mView != null) {
                    mView.sendSmsCode(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {

                // The parent handler runs first, then the view gets status 0 so it does not start
                // the countdown.
                super.onFailed(result);
                if (mView != null) {
                    mView.sendSmsCode(0, result.getInfo());
                }
            }
        });
    }

    @Override
    public void checkOldMobile(String phone, String code) {
        // Sends the number and code under the names mobile and code, paired with the values by
        // array position.
        Net.getInstance().post("https://api.example//api/User/checkOldMobile", new String[]{"mobile", "code"}, new Object[]{phone, code}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    // Status 1 makes the view open the new-number screen.
                    mView.onCheckOldMobile(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // Status 0 keeps the user on this screen, and the server message is shown as a
                    // toast.
                    mView.onCheckOldMobile(0, result.getInfo());
                }
            }
        });
    }
}
