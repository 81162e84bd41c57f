/*
 * Posts the requested page as parameter `p` to the exam collect list endpoint and reports back to
 * the view. Success gives code 1 with the parsed `MyCollectModel` list, and failure gives code 0
 * with a null list. The requested page is echoed back so the view can clear rows or step its
 * counter back.
 */
package com.pririren.shituzaixian.ui.practice.mycollect;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyCollectPresenter extends BasePresenterImpl<MyCollectContract.View> implements MyCollectContract.Presenter {


    @Override
    public void getExamCollectList(final int page) {
        // `mView.getContext()` is read when the request is built, so the view must be attached
        // before this is called; the null checks below only cover the later reply.
        Net.getInstance().post("https://exam-service.example//api/Exam/getExamCollectList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                // The reply arrives after the request returns, so the view is re-checked before
                // use.
                if (mView != null) {
                    mView.onShowList(1, responseResult.getInfo(), responseResult.getList(MyCollectModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null) {
                    mView.onShowList(0, responseResult.getInfo(), null, page);
                }
            }
        });

    }
}
