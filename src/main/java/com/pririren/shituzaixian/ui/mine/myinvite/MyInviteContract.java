/*
 * Pairs the invite screen's callback onGetInfo(code, msg, data) with the presenter's getInfo
 * request, so activity and presenter depend only on these two interfaces.
 */
package com.pririren.shituzaixian.ui.mine.myinvite;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyInviteContract {
    interface View extends BaseView{
        void onGetInfo(int code, String msg, MyInviteInfo data);
    }

    interface Presenter extends BasePresenter<View>{
        void getInfo();
    }
}
