/*
 * Defines the view and presenter pair for order confirmation. The presenter takes confirmOrder,
 * confirmPay and getDefaultAddress requests and answers each through the matching View callback
 * with a result code, a message and data.
 */
package com.pririren.shituzaixian.ui.course.confirmorder;

import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ConfirmOrderContract {
    interface View extends BaseView {
        void onGet(int code, String msg, ConfirmOrderModel data);
        void onComfirmPay(int code, String msg, PayResultModel data, int payType);
        void onGetDefaultAddress(int code, String msg, AddressInfoModel data);
    }

    interface Presenter extends BasePresenter<View> {
        void confirmOrder(String id, String is_group);
        void confirmPay(String address_id, String class_id, int pay_type,
                        String name, String phone, String id_num, String is_group,String user_id);
        void getDefaultAddress();
    }
}
