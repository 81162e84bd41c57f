/*
 * Pairs each presenter request with its view callback: setPracticeApply answers through
 * onsetPracticeApply and getAnswerList through onGetPractice. The presenter uses code 1 for
 * success and 0 for failure.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshi;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MoNiKaoShiContract {
    interface View extends BaseView {
        void onsetPracticeApply(int code, String info);
        void onGetPractice(int code, String info, List<QuestionModel> list);
    }
    interface Presenter extends BasePresenter<View> {
        void setPracticeApply(String exam_paper_id, String mtype, int mid);
        void getAnswerList(String exam_paper_id);
    }

}
