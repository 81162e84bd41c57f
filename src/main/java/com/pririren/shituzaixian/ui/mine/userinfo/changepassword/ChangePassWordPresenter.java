/*
 * Posts the old password, the new one and its confirmation to the server as three form fields,
 * matched by position to the value array. It reports the outcome to the attached view as 1 or 0
 * with the server's info text.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changepassword;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePassWordPresenter extends BasePresenterImpl<ChangePassWordContract.View>
        implements ChangePassWordContract.Presenter {
    @Override
    public void changePassword(String old, String new1, String new2) {
        // mView.getContext() is called without a null check, so this must run while a view is
        // attached.
        Net.getInstance().post("https://app.example//api/User/changePassword", new String[]{"old_password", "new_password", "new_password_confirm"},
                new Object[]{old, new1, new2}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The callback may arrive after the view detached; in that case the result
                        // is ignored.
                        if (mView != null) {
                            mView.onChangePassword(1, result.getInfo());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onChangePassword(0, result.getInfo());
                        }
                    }
                });
    }
}
