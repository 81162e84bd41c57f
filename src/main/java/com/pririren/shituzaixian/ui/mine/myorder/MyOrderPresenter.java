/*
 * Loads one page of orders and hands the result to the attached view. Success is reported with
 * code 1 and the parsed MyOrderModel list. Failure is reported with code 0 and a null list. Both
 * carry the server's info text and the page that was requested.
 */
package com.pririren.shituzaixian.ui.mine.myorder;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyOrderPresenter extends BasePresenterImpl<MyOrderContract.View> implements MyOrderContract.Presenter {


    @Override
    public void getOrderList(final int page) {
        // The page is posted as parameter p. It is final so the callbacks can return the page of
        // this request to the view, whatever page the activity holds by then.
        Net.getInstance().post("https://app.example//index.php/api/Order/getOrderList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult object) {
                super.onSucceed(object);
                // When no view is attached at reply time, the result is discarded.
                if (mView!=null){
                    mView.getOrderList(1,object.getInfo(),object.getList(MyOrderModel.class),page);
                }
            }

            @Override
            public void onFailed(ResponseResult object) {
                super.onFailed(object);
                if (mView!=null){
                    // The null list tells the activity to step its page counter back.
                    mView.getOrderList(0,object.getInfo(),null,page);
                }
            }
        });
    }
}
