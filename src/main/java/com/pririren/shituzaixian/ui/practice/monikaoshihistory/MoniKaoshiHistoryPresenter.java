/*
 * Posts the requested page as parameter `p` to the exam practice list endpoint and hands the
 * outcome to the view. Success sends code 1, the server message and the parsed `MoNiHistoryodel`
 * list. Failure sends code 0, the message and a null list. Either way the original page number is
 * passed back.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshihistory;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MoniKaoshiHistoryPresenter extends BasePresenterImpl<MoniKaoshiHistoryContract.View> implements MoniKaoshiHistoryContract.Presenter {
    @Override
    public void getHistoryExamPaper(final int page) {
        Net.getInstance().post("https://exam-service.example//api/Exam/getExamPracticeList", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult responseResult) {
                super.onSucceed(responseResult);
                // The reply arrives after the request returns, so `mView` is checked for null
                // before each use.
                if (mView != null) {
                    mView.onShowList(1, responseResult.getInfo(), responseResult.getList(MoNiHistoryodel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult responseResult) {
                super.onFailed(responseResult);
                if (mView != null) {
                    // A null list makes the view treat this page as empty and step its page
                    // counter back.
                    mView.onShowList(0, responseResult.getInfo(), null, page);
                }
            }
        });
    }
}
