/*
 * Requests the support contact number with one POST and hands it to the attached view through
 * ongetQQ.
 */
package com.pririren.shituzaixian.ui.mine.mykefu;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyKefuPresenter extends BasePresenterImpl<MyKefuContract.View> implements MyKefuContract.Presenter {
    @Override
    public void getQQ() {
        // Uses mView.getContext() immediately, so the view must be attached before getQQ is
        // called.
        CallbackListener<ResponseResult> listener = new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // Skipped when the view detached during the request.
                if (mView!=null){
                    mView.ongetQQ(1,result.getInfo(),result.getData());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null){
                    // A failure sends code 0 and an empty string, which makes the activity fall
                    // back to its cached number.
                    mView.ongetQQ(0,result.getInfo(),"");
                }
            }
        };
        Net.getInstance().post("https://shop.example//api/User/getQQ",new String[0],new Object[0],listener);
    }
}
