/*
 * Pairs the support screen's callback ongetQQ(code, msg, data) with the presenter's getQQ request
 * that triggers it.
 */
package com.pririren.shituzaixian.ui.mine.mykefu;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyKefuContract {
    interface View extends BaseView{
        void ongetQQ(int code, String msg, String data);
    }

    interface Presenter extends BasePresenter<View>{
        void getQQ();
    }
}
