/*
 * Declares the calls between the interview-test hub screen and its presenter: three presenter
 * requests, each answered through one of the two view callbacks with code 1 on success and 0 on
 * failure.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestHubContract {
    interface View extends BaseView {
        void onShowQueastion(int code,String info, List<MeetingtestParsingModel> list);
        void onsetExamCollect(int code,String info,int type);
    }

    interface Presenter extends BasePresenter<View> {
        void getAllParsing(String exam_real_id);
        void getExamCollectInfo(String exam_paper_id);
        void setExamCollect(String exam_real_id,String exam_id,int type);// type 1 收藏 2取消收藏
    }
}
