/*
 * Sends the address-list, delete and set-default requests through the shared Net client and hands
 * each outcome to the attached view. Each request posts one form field: the page as "p" or the
 * address id as "id". Both the success and failure callbacks forward the server's info message
 * together with status 1 or 0. They also pass back the page or position the request was made with,
 * so the view can match each answer to its request.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.myaddress;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyAddressPresenter extends BasePresenterImpl<MyAddressContract.View> implements MyAddressContract.Presenter {

    @Override
    public void getAddressList(final int page) {
        // The page is captured as final so the callback reports which page it answered, even if
        // the view's counter has moved on by then.
        Net.getInstance().post("https://app.example//api/User/getAddressList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                // If no view is attached when the reply arrives, the result is dropped.
                if (mView != null)
                    mView.onShowlist(1, data.getInfo(), data.getList(AddressModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null)
                    mView.onShowlist(0, data.getInfo(), null, page);
            }
        });
    }

    @Override
    public void delAddress(String id, final int pos) {
        // pos is not sent to the server; it only travels back to onDelete.
        Net.getInstance().post("https://app.example//api/User/delAddress", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView != null)
                    mView.onDelete(1, data.getInfo(), pos);
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null)
                    mView.onDelete(0, data.getInfo(), pos);
            }
        });
    }

    @Override
    public void setDefaultAddress(String id, final int position) {
        Net.getInstance().post("https://app.example//api/User/setDefaultAddress", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                if (mView != null)
                    mView.onSetDefaultAddress(1, data.getInfo(), position);
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null)
                    mView.onSetDefaultAddress(0, data.getInfo(), position);
            }
        });
    }

}
