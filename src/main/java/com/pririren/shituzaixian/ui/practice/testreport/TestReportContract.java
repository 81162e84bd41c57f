/*
 * Pairs the report request with its view callback: code 1 with data on success, 0 with null on
 * failure.
 */
package com.pririren.shituzaixian.ui.practice.testreport;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TestReportContract {
    interface View extends BaseView {
        void onGetPracticeReport(int code, String msg, TestReportModel data);
    }

    interface Presenter extends BasePresenter<View> {
        void getPracticeReport(String exam_real_id, String exam_info);
    }
}
