/*
 * Pairs the question-list presenter with its view. Each presenter request answers through the
 * matching view callback: flag 1 carries the question list, and any other flag carries only an
 * info message.
 */
package com.pririren.shituzaixian.ui.meeting;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingContract {
    interface Presenter extends BasePresenter<MeetingContract.View> {
        void getAnswerList(String id);
        void getContinueList(String exam_paper_id);
    }

    interface View extends BaseView {
        void onGetAnswerList(int flag, String info, List<QuestionModel> list);
        void onGetContinueList(int flag, String info, List<QuestionModel> list);
    }
}
