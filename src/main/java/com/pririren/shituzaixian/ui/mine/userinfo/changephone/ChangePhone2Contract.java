/*
 * Declares the new-number step: the presenter's saveMobile answers through the view's onSave, with
 * status 1 for success and 0 for failure plus the server's message.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePhone2Contract {
    interface View extends BaseView {
        void onSave(int status, String message);
    }

    interface Presenter extends BasePresenter<View> {
        void saveMobile(String mobile);
    }
}
