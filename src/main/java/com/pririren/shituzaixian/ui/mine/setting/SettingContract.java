/*
 * Declares the settings screen's MVP contract: the presenter's push request and the view callback
 * that reports its result.
 */
package com.pririren.shituzaixian.ui.mine.setting;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SettingContract {

    interface View extends BaseView {
        /**
         * success is 1 when the request succeeded and 0 when it failed; info is the message from
         * the response.
         */
        void onSetPush(int success,String info);
    }
    interface Presenter extends BasePresenter<SettingContract.View> {
        void setCoursePush();
    }
}
