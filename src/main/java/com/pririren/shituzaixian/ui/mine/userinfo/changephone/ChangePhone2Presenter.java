/*
 * Posts the new phone number to the server and passes the reply back to the view through onSave:
 * status 1 with the info message on success, 0 with the info message on failure.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ChangePhone2Presenter extends BasePresenterImpl<ChangePhone2Contract.View> implements ChangePhone2Contract.Presenter {

    @Override
    public void saveMobile(String mobile) {
        // The number is sent as the single form parameter new_mobile; the names and values arrays
        // are paired by position.
        Net.getInstance().post("https://api.example//api/User/saveMobile", new String[]{"new_mobile"}, new Object[]{mobile}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may have been detached before the reply arrives, so it is checked
                // before each callback.
                if (mView != null) {
                    mView.onSave(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onSave(0, result.getInfo());
                }
            }
        });
    }
}
