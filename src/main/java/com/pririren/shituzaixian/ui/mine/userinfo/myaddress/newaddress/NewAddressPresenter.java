/*
 * Sends the form's data to the server and reports back to the view: saveAddress posts the fields
 * and answers with onAdd, and getAddressInfo posts an id and answers with onGetInfo. Both report 1
 * for success and 0 for failure, along with the server's message.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress;

import android.text.TextUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class NewAddressPresenter extends BasePresenterImpl<NewAddressContract.View> implements NewAddressContract.Presenter {
    @Override
    public void saveAddress(String consignee, String province, String city, String district, String address, String
                            mobile, String id) {
        // Header names and values are parallel arrays matched by index, so both must change
        // together.
        String[] headers = new String[]{"consignee", "province", "city", "district", "address", "mobile", "id"};
        Object[] params = new Object[]{consignee, province, city, district, address, mobile, id};
        // Both arrays drop their last entry when id is null or empty, so the server gets six
        // fields for a new address and seven for an edit.
        if (TextUtils.isEmpty(id)) {
            // New address: send without an id
            headers = new String[]{"consignee", "province", "city", "district", "address", "mobile"};
            params = new Object[]{consignee, province, city, district, address, mobile};
        }
        // mView.getContext() is read when the request starts, so the view must be attached at that
        // point; the callbacks check mView again because it may be gone when the reply arrives.
        Net.getInstance().post("https://api.shop.example//api/User/saveAddress", headers, params, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView != null) {
                    mView.onAdd(1, data.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onAdd(0, data.getInfo());
                }
            }
        });
    }

    @Override
    public void getAddressInfo(String id) {
        String[] headers = new String[]{"id"};
        Object[] params = new Object[]{id};
        Net.getInstance().post("https://api.shop.example//api/User/getAddressInfo", headers, params, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView != null) {
                    // On success the response data is converted to AddressInfoModel for the form;
                    // on failure the view gets null, which onGetInfo treats as an error.
                    mView.onGetInfo(1, data.getInfo(), data.getConvert(AddressInfoModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onGetInfo(0, data.getInfo(), null);
                }
            }
        });

    }
}
