package com.pririren.shituzaixian.ui.mine.feedback;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class FeedBackContract {

    interface View extends BaseView {
        /**
         * code is 1 on success and 0 on failure; info is the server message.
         */
        void onSetFeedBack(int code, String info);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Sends content as given; FeedBackActivity refuses empty text before calling.
         */
        void setFeedBack(String content);
    }
}
