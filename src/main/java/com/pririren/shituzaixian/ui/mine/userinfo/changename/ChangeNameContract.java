/*
 * Declares the two sides of the nickname change: the presenter takes the new name, and the view
 * receives the result flag and message.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changename;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangeNameContract {

    interface View extends BaseView {
        /**
         * isSuccess is 1 for success and 0 for failure, as ChangeNamePresenter sends it.
         */
        void onSetNickname(int isSuccess, String msg);
    }

    interface Presenter extends BasePresenter<ChangeNameContract.View> {
        void saveNickName(String name);
    }
}
