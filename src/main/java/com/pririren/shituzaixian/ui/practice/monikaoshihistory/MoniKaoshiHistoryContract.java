/*
 * Pairs the history screen's request and reply: the presenter takes a page number, and the view
 * receives a result code, a message, the items and that same page back.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshihistory;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MoniKaoshiHistoryContract {
    interface View extends BaseView {

        /**
         * `page` echoes the requested page so the view can decide between clearing and rolling
         * back.
         */
        void onShowList(int code, String info, List<MoNiHistoryodel> datas, int page);

    }

    interface Presenter extends BasePresenter<View> {

        void getHistoryExamPaper(int page);

    }

}
