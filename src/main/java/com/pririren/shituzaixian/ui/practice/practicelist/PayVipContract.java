/*
 * Contract for the payment screen. The presenter creates an order for a payment type, and the view
 * receives a code, a message, the order and that same type.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class PayVipContract {

    interface View extends BaseView {
        void onComfirmPay(int code, String msg, PayVipModel model, int type);
    }

    interface Presenter extends BasePresenter<View> {
        void confirmPay(int type);
    }

}
