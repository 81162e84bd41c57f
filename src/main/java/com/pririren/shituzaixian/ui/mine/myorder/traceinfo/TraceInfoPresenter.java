/*
 * Posts the order id to the tracking endpoint and hands the outcome back through onGetExpress. A
 * success sends code 1 with the body converted to TraceInfoModel, and a failure sends code 0 with
 * a null model.
 */
package com.pririren.shituzaixian.ui.mine.myorder.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> implements TraceInfoContract.Presenter {
    @Override
    public void getExpress( String order_id) {
        // Parameter names and values are parallel arrays matched by index, here one name and one
        // value.
        Net.getInstance().post("https://exam-app.example//api/Order/getExpress"
                , new String[]{"order_id"}
                , new Object[]{order_id}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // mView is checked before each callback, so a reply that arrives after the
                        // view has been cleared is dropped.
                        if (mView != null) {
                            mView.onGetExpress(1, result.getInfo(), result.getConvert(TraceInfoModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetExpress(0, result.getInfo(), null);
                        }
                    }
                });
    }
}
