/*
 * Fetches one page of exam items from the server for the attached exam list view.
 */
package com.pririren.shituzaixian.ui.discover.exam;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ExamPresenter extends BasePresenterImpl<ExamContract.View> implements ExamContract.Presenter{
    @Override
    public void getZkList(final int p) {
        // Success passes code 1 and the parsed list; failure passes code 0 and a null list, which
        // the view treats as an empty page. Both return p unchanged and skip the call when no view
        // is attached.
        Net.getInstance().post("https://app-server.example//api/Find/getZkList", new String[]{"p"}, new Object[]{p}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)   mView.onShowList(1, result.getInfo(), result.getList(ExamBean.class),p);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)   mView.onShowList(0, result.getInfo(), null,p);
            }
        });
    }
}
