/*
 * Declares the two sides of the practice screen's MVP pair: Presenter starts the server requests
 * and View receives their results. In DoPracticePresenter every View callback gets state 1 on
 * success or 0 on failure, plus a message in info.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DoPracticeContract {
	interface View extends BaseView {
		/**
		 * datas is null when state is 0, so read it only after checking state.
		 */
		void onGetPractice(int state,String info, List<QuestionModel> datas);
		void onGetAnswerTime(int state,String info,TestTimeModel model);
		void onsetExamCollect(int state,String info,int type);
		void setUserExamOut(int state,String info);
		void onGetIsVip(int state,String info,VipModel model);
		void onGetShareTime(int state,String info);
		void onGetPracticeReport(int state,String info, TestReportModel model);
	}

	interface Presenter extends BasePresenter<View> {
		/**
		 * status is sent to the server under the key "page".
		 */
		void getAnswerList(String exam_paper_id,int status);
		void getAnswerTime(String exam_real_id);
		void setExamCollect(String exam_paper_id,String exam_id,int type);
		/**
		 * not_exam_id is sent to the server under the key "sort".
		 */
		void setUserExamOut(String exam_paper_id,String exam_answer,int not_exam_id);
		void getIsVip();
		void getShareTime();
		void getPracticeReport(String exam_real_id, String exam_info);
	}
}
