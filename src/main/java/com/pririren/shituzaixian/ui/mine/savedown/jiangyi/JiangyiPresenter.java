/*
 * Fetches one page of the download list from the server and hands the outcome to the attached
 * view. Both success and failure go to onShowList, with code 1 and the parsed JiangyiModel rows on
 * success, or code 0 and a null list on failure. The requested page number is echoed back
 * unchanged so the view can clear, append or roll back its page counter.
 */
package com.pririren.shituzaixian.ui.mine.savedown.jiangyi;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class JiangyiPresenter extends BasePresenterImpl<JiangyiContract.View> implements JiangyiContract.Presenter {
    @Override
    public void getDownload(final int page) {
        // The page is sent as the single form parameter p, and the callback is built with the
        // view's context, so a view must be attached when this is called.
        Net.getInstance().post("https://edu.example//api/User/getDownload", new String[]{"p"},
                new Object[]{page}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The view may detach while the request is pending, so results that arrive
                        // afterwards are dropped.
                        if (mView != null) {
                            mView.onShowList(1, result.getInfo(), result.getList(JiangyiModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // Passing a null list makes the view treat the failure like an empty
                            // page and step its page counter back.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }

}
