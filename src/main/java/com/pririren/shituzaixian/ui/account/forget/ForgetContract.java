/*
 * MVP contract for the password-reset screen: the presenter starts the code and reset requests,
 * and the view gets each result as a status and info text.
 */
package com.pririren.shituzaixian.ui.account.forget;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ForgetContract {

    interface View extends BaseView {
        void onGetCode(int status, String info);

        void onSetRetrieve(int status, String info);
    }

    interface Presenter extends BasePresenter<View> {
        void sendSmsCode(String mobile);

        void setRetrieve(String mobile, String code, String password, String repwd);
    }

}
