/*
 * Declares both sides of the address form screen: the view receives save and load results as a
 * result code and a message, and the presenter saves an address or loads one by id.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class NewAddressContract {

    interface View extends BaseView {
        void onAdd(int result, String msg);

        void onGetInfo(int result, String msg, AddressInfoModel info);
    }

    interface Presenter extends BasePresenter<View> {
        void saveAddress(String consignee, String province, String city, String district, String address, String mobile, String addressId);

        void getAddressInfo(String id);
    }
}
