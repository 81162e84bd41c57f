package com.pririren.shituzaixian.ui.account.login;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class LoginContract {

    /**
     * Status 1 means the login succeeded and 0 means it failed; info is the server's message.
     */
    interface View extends BaseView {
        void onLogin(int status, String info);
    }

    /**
     * Only the view's onLogin carries the result back.
     */
    interface Presenter extends BasePresenter<View> {
        void login(String mobile, String password);
    }

}
