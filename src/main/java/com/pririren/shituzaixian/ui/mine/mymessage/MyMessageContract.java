/*
 * Declares both sides of the message list exchange. The presenter fetches a page by number, and
 * the view receives a result code, the info text, the rows and the page that was requested.
 */
package com.pririren.shituzaixian.ui.mine.mymessage;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyMessageContract {

    interface View extends BaseView {

        void onShowList(int code , String info , List<MessageModel> list,int page);

    }

    interface Presenter extends BasePresenter<MyMessageContract.View> {
        void  getMessage(int page);
    }


}
