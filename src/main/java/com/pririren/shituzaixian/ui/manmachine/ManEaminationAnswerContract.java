/*
 * Declares how the answer-review view and its presenter pair up. Each presenter request has a
 * matching view callback that receives a success code, a message and a payload.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ManEaminationAnswerContract {

    interface View extends BaseView {
        void setAllParsing(int code, String info, List<ManEaminationAnswerBean> list);

        void setPracticeReport(int code, String info, String data);

    }

    interface Presenter extends BasePresenter<View> {
        void getAllParsing(int id);

        void getPracticeReport(String subject_id, String result);

    }
}
