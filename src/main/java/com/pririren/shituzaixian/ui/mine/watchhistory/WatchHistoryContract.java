/*
 * Declares the paged history request and the download notice, and the view callbacks that answer
 * them.
 */
package com.pririren.shituzaixian.ui.mine.watchhistory;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class WatchHistoryContract {

    interface Presenter extends BasePresenter<WatchHistoryContract.View> {
        void getHistoryList(int page);
        void setDownload(String schedule_id);
    }

    interface View extends BaseView {
        /**
         * The activity treats type 0 as failure and page as the page number that was requested.
         */
        void onShowList(int type, String msg, WatchHistoryModel model, int page);
        void onSetDownload(int code, String msg);
    }
}
