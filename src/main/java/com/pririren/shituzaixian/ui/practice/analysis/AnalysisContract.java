/*
 * Declares the requests the analysis presenter serves and the view callbacks that receive their
 * results, where state 1 means success and 0 failure.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * 解析页面的MVP
 */

public class AnalysisContract {
    interface Presenter extends BasePresenter<View> {
        void getWrongParsing(String exam_real_id);//解析错题集

        void getAllParsing(String exam_real_id);//解析全部

        void getExamCollectInfo(String exam_paper_id);//解析收藏

        void getAnswerList(String exam_paper_id);//获取下一次考试的内容

        /**
         * type 1 adds the question to the collection and 2 removes it, as AnalysisActivity chooses
         * and applies it.
         */
        void setExamCollect(String exam_paper_id,String exam_id,int type);//设置收藏

    }

    interface View extends BaseView {
        void onShowQueastion(int state, String msg, List<WrongParsingModel> list);

        void onGetPractice(int state, String msg, List<QuestionModel> list);
        void onsetExamCollect(int state, String msg,int type);
    }
}
