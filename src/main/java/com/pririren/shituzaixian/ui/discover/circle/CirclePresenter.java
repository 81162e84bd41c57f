/*
 * Sends the list, like and delete requests for the post screen through the shared Net client and
 * passes each server answer back to the attached view. Every callback checks mView for null, so a
 * result arriving after the view has detached is dropped. Each request carries its page number or
 * row position through the callback, so the view updates the right page or row.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;
import lnkj.lnlibrary.util.utilcode.ToastUtils;

public class CirclePresenter extends BasePresenterImpl<CircleContract.View> implements CircleContract.Presenter {
    @Override
    public void getQzList(final int p, int request_type) {
        // Both outcomes report back with the requested page p. Success passes code 1 and the
        // parsed CircleBean list; failure passes code 0 and no list, which makes the view roll its
        // page back.
        Net.getInstance().post("https://app.example//api/Find/getQzList", new String[]{"p", "request_type"}, new Object[]{p, request_type}, new CallbackListener<ResponseResult>() {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);

                if (mView != null) {
                    mView.onShowList(1, result.getInfo(), result.getList(CircleBean.class), p);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);

                if (mView != null) {
                    mView.onShowList(0, result.getInfo(), null, p);
                }
            }
        });
    }

    @Override
    public void toDz(int type, String resources_id, final int position, int is_dz) {

        // Only type and resources_id go to the server. is_dz stays local and is handed back on
        // success so the view can flip the row's previous state.
        Net.getInstance().post("https://app.example//api/Find/toDz", new String[]{"type", "resources_id"}, new Object[]{type, resources_id}, new CallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.toDz(is_dz, result.getInfo(), position);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                // On failure the view is not called, so the row keeps its old like state and
                // count.
                super.onFailed(result);
            }
        });
    }

    @Override
    public void delQz(String id, final int position) {

        Net.getInstance().post("https://app.example//api/Find/delQz", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    // The row is removed only after the server confirms, and then the server's
                    // message is toasted.
                    mView.delQz(position);
                    ToastUtils.showShort(result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
            }
        });
    }
}
