/*
 * Posts the chosen payment type to the order endpoint. On success it converts the result into a
 * PayVipModel. On failure it passes a null model with code 0. Both paths echo type back to the
 * view. mView.getContext() is read when the request is built, so the view must be attached when
 * confirmPay is called.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class PayVipPresenter extends BasePresenterImpl<PayVipContract.View> implements PayVipContract.Presenter {
    @Override
    public void confirmPay(int type) {
        Net.getInstance().post("https://api.example//api/Order/vipPay"
                , new String[]{"type"}, new Object[]{type}
                , new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onComfirmPay(1, result.getInfo(), result.getConvert(PayVipModel.class), type);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onComfirmPay(0, result.getInfo(), null, type);
                        }
                    }
                });
    }
}
