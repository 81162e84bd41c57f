/*
 * Defines the calls between the exam list fragment and its presenter. Each presenter request has
 * one matching view callback. The callback gets a status, which the presenter sets to 1 on success
 * and 0 on failure, along with a message and the parsed data.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam.yearrealexamlist;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.practicelist.ExamModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class YearRealExamListContract {
    interface View extends BaseView{
        /**
         * page echoes the page that was requested, so the view can tell a first page from a later
         * one.
         */
        void onShowList(int status, String message, List<ExamModel> list, int page);
        void onGetAnswerList(int status, String message, List<QuestionModel> list);//获取答案及解析
        /**
         * model is null when status is 0.
         */
        void onGetIsVip(int status, String message, VipModel model);
        void onQuestionContinue(int status, String message, List<QuestionModel> list);//继续答题
    }

    interface Presenter extends BasePresenter<YearRealExamListContract.View>{
        void getPreviousExam(int type, String category, int mid, int page);//获取历年真题数据
        void getContinueExamList(String examPaperId);  //继续答题
        void getAnswerList(String examPaperId);//获取答案及解析
        void getIsVip();
    }
}
