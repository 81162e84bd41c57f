package com.pririren.shituzaixian.ui.practice.datareport;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * code 1 means success; the model is null on failure.
 */
public class DataReportContract {

    interface View extends BaseView {
        /**
         * On failure, info carries the server's message, and the activity shows it as a toast.
         */
        void onGetDataReport(int code, String info, DataReportModel model);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 数据报告 of the category (mtype) in module mid.
         */
        void getDataReport(String category, int mid);
    }
}
