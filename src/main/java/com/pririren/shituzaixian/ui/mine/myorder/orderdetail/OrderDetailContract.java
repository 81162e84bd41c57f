/*
 * Pairs the order-detail screen's callback with the presenter request feeding it; code 1 means
 * success, 0 failure.
 */
package com.pririren.shituzaixian.ui.mine.myorder.orderdetail;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class OrderDetailContract {

    interface View extends BaseView {

        void getOrderInfo(int code, String info, OrderDetailBean orderDetailBean);
    }

    interface Presenter extends BasePresenter<View> {

        void getOrderInfo(String order_id);
    }
}
