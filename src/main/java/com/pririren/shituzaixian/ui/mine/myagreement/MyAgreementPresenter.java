/*
 * Fetches the agreement data with a POST request that sends empty key and value arrays. It reports
 * back to the view through onGetAg, using code 1 plus the converted model on success and code 0
 * with a null model on failure.
 */
package com.pririren.shituzaixian.ui.mine.myagreement;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyAgreementPresenter extends BasePresenterImpl<MyAgreementContract.View>
        implements MyAgreementContract.Presenter {

    @Override
    public void getMyAg() {
        // mView.getContext() is read when the request is built, so getMyAg needs an attached view
        // at call time.
        Net.getInstance().post("https://app-backend.example//api/User/getMyAg", new String[]{}, new Object[]{},
                new CallbackListener<ResponseResult>(mView.getContext()){
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The view may have detached before the reply arrives; the null check then
                        // drops the result.
                        if (mView != null) {
                            mView.onGetAg(1,result.getInfo(),result.getConvert(AgreeMentModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetAg(0,result.getInfo(),null);
                        }
                    }
                });
    }
}
