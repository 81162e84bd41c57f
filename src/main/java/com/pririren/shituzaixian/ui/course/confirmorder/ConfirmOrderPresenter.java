/*
 * Calls three order endpoints for the confirm-order screen and hands each answer to a matching
 * view callback, with a status, the server's info, and a parsed model or null. confirmOrder goes
 * through OkHttpUtils and parses the JSON itself; confirmPay and getDefaultAddress use Net with a
 * CallbackListener. Every callback checks that the view is still attached before calling it.
 */
package com.pririren.shituzaixian.ui.course.confirmorder;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress.AddressInfoModel;
import com.pririren.shituzaixian.urls.UrlUtils;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Presenter for the confirm-order screen: loads the order and the default address and places the
 * payment.
 */
public class ConfirmOrderPresenter extends BasePresenterImpl<ConfirmOrderContract.View> implements ConfirmOrderContract.Presenter {

    @Override
    public void confirmOrder(String id, String is_group) {
        // Read raw like CourseDetailPresenter: the view needs the server's own status (6 closes
        // the screen), and "data" may be an object or an array.
        OkHttpUtils.post().url(UrlUtils.confirmOrder)
                .addParams("id", id)
                .addParams("type", is_group)
                .addParams("token", App.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // A network error gives status 0 with a fixed message and no model.
                        if (mView != null) mView.onGet(0, "获取失败", null);
                    }

                    @Override
                    public void onResponse(String response) {
                        if (mView == null) return;
                        try {
                            // Any parse failure, or a missing status or info key, lands in the
                            // catch below and is reported as status 0.
                            JsonObject o = new JsonParser().parse(response).getAsJsonObject();
                            JsonElement data = o.get("data");
                            // Only an object is converted; an array, null or missing data passes
                            // null, so {"status":6,"info":"...","data":[]} reaches the view as
                            // onGet(6, info, null).
                            ConfirmOrderModel m = data != null && data.isJsonObject() ? new Gson().fromJson(data, ConfirmOrderModel.class) : null;
                            mView.onGet(o.get("status").getAsInt(), o.get("info").getAsString(), m);
                        } catch (Exception e) {
                            mView.onGet(0, "获取失败", null);
                        }
                    }
                });
    }

    @Override
    public void confirmPay(String address_id, String class_id, final int pay_type, String name, String phone, String id_num, String is_group, String user_id) {
        // The names and values arrays are matched by index, so both must keep the same order and
        // length; pay_type is final so the callbacks can hand it back to the view with the answer.
        Net.getInstance().post(UrlUtils.confirmPay,
                new String[]{"address_id", "class_id", "pay_type", "name", "phone", "id_num", "is_group", "user_id"},
                new Object[]{address_id, class_id, pay_type, name, phone, id_num, is_group, user_id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.onComfirmPay(1, result.getInfo(), result.getConvert(PayResultModel.class), pay_type);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        // On failure the pay_type still goes back, with no model.
                        if (mView != null) mView.onComfirmPay(0, result.getInfo(), null, pay_type);
                    }
                });
    }

    @Override
    public void getDefaultAddress() {
        // No parameters are sent and, unlike confirmPay, no context is given to the listener.
        Net.getInstance().post(UrlUtils.getDefaultAddress, new String[]{}, new Object[]{}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Status 1 carries the address converted to AddressInfoModel; failure passes null.
                if (mView != null)
                    mView.onGetDefaultAddress(1, result.getInfo(), result.getConvert(AddressInfoModel.class));
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) mView.onGetDefaultAddress(0, result.getInfo(), null);
            }
        });
    }
}
