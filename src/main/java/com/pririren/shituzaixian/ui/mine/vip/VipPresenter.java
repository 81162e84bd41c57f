/*
 * Fetches VIP status with a POST that carries empty parameter arrays and reports the outcome to
 * the view through onGetIsVip.
 */
package com.pririren.shituzaixian.ui.mine.vip;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class VipPresenter extends BasePresenterImpl<VipContract.View> implements VipContract.Presenter {


    @Override
    public void getIsVip() {

        // mView is dereferenced at once to get the callback's context, so getIsVip needs an
        // attached view when it is called.
        Net.getInstance().post("https://api.example//api/Exam/isvip", new String[]{},  new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Rechecked because the reply arrives later and the view may be gone by then; if
                // it is, the callback is skipped.
                if (mView != null) {
                    VipModel entity = result.getConvert(VipModel.class);
                    mView.onGetIsVip(1, "vip", entity);
                }

            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetIsVip(0, "vip",  null);
                }
            }

        });

    }
}
