/*
 * Fetches the invite QR data with one POST and reports the outcome to the attached view through
 * onGetInfo, passing code 1 on success and 0 on failure.
 */
package com.pririren.shituzaixian.ui.mine.myinvite;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyInvitePresenter extends BasePresenterImpl<MyInviteContract.View> implements MyInviteContract.Presenter {
    @Override
    public void getInfo() {
        // Reads mView.getContext() at once, so a view must be attached before getInfo is called.
        CallbackListener<ResponseResult> listener = new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may detach while the request is pending; in that case the result is
                // dropped.
                if (mView!=null){
                    mView.onGetInfo(1,result.getInfo(),result.getConvert(MyInviteInfo.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null){
                    mView.onGetInfo(0,result.getInfo(),null);
                }
            }
        };
        // Two empty arrays are passed, so no request fields are supplied here; the reply goes to
        // the listener above.
        Net.getInstance().post("https://shop.example//api/Publics/getDownQrCode",new String[0],new Object[0],listener);
    }
}
