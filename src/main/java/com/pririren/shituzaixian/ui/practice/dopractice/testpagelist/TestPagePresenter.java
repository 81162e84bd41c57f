/*
 * Sends two POST requests through Net and reports each outcome to the view. getIsVip passes back a
 * VipModel built from the response, and getShareTime passes back a fixed message. Each callback
 * calls super first, so the loading dialog is dismissed before the view is touched.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;

public class TestPagePresenter extends BasePresenterImpl<TestPageContract.View> implements TestPageContract.Presenter {
    @Override
    public void getIsVip() {
        String url = "https://exam-service.example//api/Exam/isvip";
        // mView.getContext() is read when the request is built, so the view must be attached at
        // that moment; the name and value arrays each hold one empty string.
        Net.getInstance().post1(url, new String[]{""}, new Object[]{""}, new NewCallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Checked again because the view may have detached before the response arrives.
                if (mView != null) {
                    VipModel userModel = result.getConvert(VipModel.class);
                    mView.onGetIsVip(1,"vip",userModel);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // On failure the model is null, so the view has to test code before using it.
                    mView.onGetIsVip(0,"vip",null);
                }
            }
        });
    }

    @Override
    public void getShareTime() {
        String url = "https://exam-service.example//api/Exam/upsharetime";
        // Unlike getIsVip, this request sends no parameters at all.
        Net.getInstance().post1(url, new String[]{}, new Object[]{}, new NewCallbackListener<ResponseResult>(mView.getContext()) {

            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onGetShareTime(1,"分享成功");
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetShareTime(0,"分享失败");
                }
            }
        });
    }
}
