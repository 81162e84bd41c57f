/*
 * Posts the report request with mtype and mid and converts a successful reply into DataReportModel
 * for the view. Both callbacks check mView first, so a reply that arrives after mView is cleared
 * is dropped. Failure passes code 0, a null model and the server's message.
 */
package com.pririren.shituzaixian.ui.practice.datareport;

import com.pririren.shituzaixian.urls.UrlUtils;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DataReportPresenter extends BasePresenterImpl<DataReportContract.View> implements DataReportContract.Presenter {

    @Override
    public void getDataReport(String category, int mid) {
        // Keys and values pair by index: mtype gets category, mid gets mid.
        Net.getInstance().post(UrlUtils.getDataReport, new String[]{"mtype", "mid"}, new Object[]{category, mid},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.onGetDataReport(1, result.getInfo(), result.getConvert(DataReportModel.class));
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) mView.onGetDataReport(0, result.getInfo(), null);
                    }
                });
    }
}
