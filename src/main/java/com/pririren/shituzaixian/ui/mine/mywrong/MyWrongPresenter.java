/*
 * Posts the requested page as the p parameter and reports back through onGetList with that same
 * page, so the view can tell a first page from a later one. A success carries the body parsed as a
 * list of MyWrongModel; a failure carries code 0 and a null list.
 */
package com.pririren.shituzaixian.ui.mine.mywrong;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyWrongPresenter extends BasePresenterImpl<MyWrongContract.View> implements MyWrongContract.Presenter {
    @Override
    public void getUserWrongList( int page) {
        Net.getInstance().post("https://exam-app.example//api/Exam/getUserWrongList"
                , new String[]{"p"}
                , new Object[]{page}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // page is the method parameter captured by the callback, so each reply
                            // carries the page it was requested for even if the activity's page
                            // has changed since.
                            mView.onGetList(1, result.getInfo(), result.getList(MyWrongModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // The failure path reports the same page, letting the view roll its
                            // page back or clear a first page.
                            mView.onGetList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }
}
