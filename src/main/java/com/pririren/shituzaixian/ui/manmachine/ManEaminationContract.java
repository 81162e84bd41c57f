/*
 * Pairs the exam screen's view and presenter. Three requests (answer info for one question, the
 * answer sheet and the practice report) are each answered by a view callback carrying a code, a
 * message and either text or a list.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * describe:人机对话考试
 */

public class ManEaminationContract {

    interface View extends BaseView {
        void setAnswerInfo(int code, String info, String data);

        void setAnswerSheet(int code, String info, List<ManEaminationResultBean> list);

        void setPracticeReport(int code, String info, String data);

    }

    interface Presenter extends BasePresenter<View> {
        void getAnswerInfo(int id, int quest_id);

        void getAnswerSheet(int id);

        void getPracticeReport(String subject_id, String result);

    }
}
