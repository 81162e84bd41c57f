/*
 * Fetches one order's details by posting its id, then hands the reply to the view: code 1 with the
 * converted bean on success, code 0 with a null bean on failure, and the server's info text in
 * both cases.
 */
package com.pririren.shituzaixian.ui.mine.myorder.orderdetail;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class OrderDetailPresenter extends BasePresenterImpl<OrderDetailContract.View> implements OrderDetailContract.Presenter {

    @Override
    public void getOrderInfo(String order_id) {
        Net.getInstance().post("https://app-server.example//api/Order/getOrderInfo", new String[]{"order_id"}, new Object[]{order_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                // The superclass callback runs first; the reply arrives later, so a null mView is
                // skipped rather than called.
                super.onSucceed(result);
                if (mView != null) {
                    mView.getOrderInfo(1, result.getInfo(), result.getConvert(OrderDetailBean.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.getOrderInfo(0, result.getInfo(), null);
                }
            }
        });
    }
}
