/*
 * Contract between the history screen and its presenter. The presenter fetches a page or a single
 * exam, and the view receives each result with a code: 1 means success and 0 means failure.
 */
package com.pririren.shituzaixian.ui.practice.myhistory;

import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyHistoryContract {

    interface View extends BaseView{
        /**
         * pageIndex echoes the requested page, so the view can tell a first page from a later one.
         */
        void onShowList(int code, String msg, List<MyHistoryModel> lists,int pageIndex);

        void onGetHistoryExam(int code, String msg, List<MeetingtestParsingModel> lists);
    }

    interface Presenter extends BasePresenter<View> {
        void getHistoryExamPaper(int page);

        void getHistoryExam(String exam_paper_id, String exam_log_id);
    }

}
