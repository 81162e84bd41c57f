package com.pririren.shituzaixian.ui.mine.about;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AboutContract {

    interface View extends BaseView {
        /**
         * code is 1 on success and 0 on failure; content is the about-us text, null on failure.
         */
        void onGetAboutUs(int code, String info, String content);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Answers through onGetAboutUs on both success and failure.
         */
        void getAboutUs();
    }
}
