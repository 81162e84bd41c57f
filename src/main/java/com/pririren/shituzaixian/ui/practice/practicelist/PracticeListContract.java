/*
 * Declares the practice list screen's two-way contract. The Presenter asks for banners, chapter
 * and section lists, question sets, exam info and VIP status. The View receives those results,
 * almost always as a status code, a message and a parsed payload.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.PracticeListZhangJieModel;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * Groups the View and Presenter interfaces so the fragment and its presenter implement one matched
 * pair.
 */
public class PracticeListContract {

    /**
     * The View methods take a status as their first argument, and the fragment treats 1 as
     * success.
     */
    interface View extends BaseView {
        void onGetBanner(int status, String msg, List<BannerModel> list);

        /**
         * Carries back the page number the list belongs to, so a caller can tell a first page from
         * a later one.
         */
        void onShowList(int status, String msg, List<ExamModel> list, int page);

        void onMsExamList(int status, String msg, List<ExamModel> list, int page);

        void onGetPractice(int status, String msg, List<QuestionModel> list);

        void onGetPractice2(int status, String msg, List<MeetingtestParsingModel> models);

        void onGetContinue(int status, String msg, List<QuestionModel> list);

        void ongetExamPracticeInfo(int status, String msg, BaoMingInfo info);

        void onGetIsVip(int status, String msg, VipModel model);

        void onGetSecondMenu(int status, String msg, List<SecondMenuEntity> list);

        void onGetExamZhangjie(int status, String msg, PracticeListZhangJieModel muludata);

        void onGetExamZhang(int status, String msg, PracticeListZhangModel zhangmodel);

    }

    /**
     * Binds the Presenter to this View type through the generic base, so the presenter can only
     * report to these callbacks.
     */
    interface Presenter extends BasePresenter<View> {
        void getBannerList();

        void getExamList(int mid, String category, int cate);

        void getMsExamList(int mid, String category, int cate, int page);

        void getAnswerList(String paper_id, int page);

        void getExamPracticeInfo(String category, int mid);

        void getExamContinue(String paper_id, int page);

        void getIsVip();

        void getPractice(String category, int mid);

        void getSecondMenu(String category, int mk_id);

        /**
         * Takes a chapter id as a string, where most other requests here take an int module id.
         */
        void getExamZhangjie(String zhang_id);

        void getExamZhang(String category, int mk_id);

        void getSimulate(String mid);

    }
}
