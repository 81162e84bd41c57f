/*
 * Declares the password-change exchange: the presenter takes the old password, the new one and its
 * repeat, and the view gets a 1 or 0 flag with a message.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changepassword;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePassWordContract {


    /**
     * The view type here is the nested View below, not android.view.View.
     */
    interface Presenter extends BasePresenter<View> {
        void changePassword(String old, String new1, String new2);
    }

    interface View extends BaseView {

        void onChangePassword(int isSuccess, String msg);

    }
}
