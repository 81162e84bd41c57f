/*
 * Declares both sides of the address screen: the presenter's three server requests and the view's
 * three matching callbacks. In each callback, status is 1 for success and 0 for failure, and pos
 * is the list index that was sent with the request.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyAddressContract {

    interface View extends BaseView {
        void onShowlist(int status, String message, List<AddressModel> list, int page);

        void onDelete(int status, String message, int pos);

        void onSetDefaultAddress(int status, String message, int pos);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取我的地址列表
         */
        void getAddressList(int page);

        /**
         * 删除收货地址
         */
        void delAddress(String id, int pos);

        /**
         * 设置默认收货地址
         */
        void setDefaultAddress(String id, int position);
    }
}
