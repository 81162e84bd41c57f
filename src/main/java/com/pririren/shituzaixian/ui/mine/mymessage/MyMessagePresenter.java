/*
 * Requests one page of messages and reports the outcome to the attached view. Success calls
 * onShowList with code 1 and the parsed MessageModel list. Failure calls it with code 0 and a null
 * list. Both pass the server's info text and the page that was asked for.
 */
package com.pririren.shituzaixian.ui.mine.mymessage;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyMessagePresenter extends BasePresenterImpl<MyMessageContract.View> implements MyMessageContract.Presenter {


    @Override
    public void getMessage(final int page) {
        // The page number is sent as parameter p. Because it is captured as final, the callbacks
        // report the page of this request, not whatever page the activity holds when the reply
        // arrives.
        Net.getInstance().post("https://app.example//api/Message/getMessage", new String[]{"p"}, new Object[]{page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult object) {
                super.onSucceed(object);
                // If no view is attached when the reply comes back, the result is dropped.
                if (mView!=null){
                    mView.onShowList(1,object.getInfo(),object.getList(MessageModel.class),page);
                }
            }

            @Override
            public void onFailed(ResponseResult object) {
                super.onFailed(object);
                if (mView!=null){
                    // A null list makes the activity roll its page counter back.
                    mView.onShowList(0,object.getInfo(),null,page);
                }
            }
        });
    }
}
