/*
 * Sends each request of the practice screen as a POST through the shared Net instance and hands
 * the outcome to the attached view. Every method pairs a key array with a value array by position
 * and reports state 1 or 0 from its callback. The view must be attached when a method is called,
 * since mView.getContext() is read before the request goes out. The callbacks check mView for null
 * again, as the response arrives later. On success getPracticeReport also clears the saved
 * question data in TestHubHelper.
 */
package com.pririren.shituzaixian.ui.practice.dopractice;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DoPracticePresenter extends BasePresenterImpl<DoPracticeContract.View>
		implements DoPracticeContract.Presenter {
	@Override
	public void getAnswerTime(String exam_real_id) {
		// Keys and values are matched by index, so the two arrays must stay the same length and
		// order.
		Net.getInstance().post("https://exam.example//api/Exam/getAnswerTime",
				new String[] {"exam_real_id"},
				new Object[] {exam_real_id},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							mView.onGetAnswerTime(1,result.getInfo(), result.getConvert(TestTimeModel.class));
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							// The model is null on failure; the view has to check state before
							// using it.
							mView.onGetAnswerTime(0,result.getInfo(),null);
						}
					}
				});
	}

	@Override
	public void setExamCollect(String exam_paper_id, String exam_id, int type) {
		// type is boxed to an Integer to fit the Object array.
		Net.getInstance().post("https://exam.example//api/Exam/setExamCollect",
				new String[] {"exam_paper_id","exam_id","type"},
				new Object[] {exam_paper_id,exam_id,type},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							// Both branches echo back the type the method was called with, so the
							// view knows which collect request is answered without storing it.
							mView.onsetExamCollect(1,result.getInfo(),type);
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.onsetExamCollect(0,result.getInfo(),type);
						}
					}
				});
	}

	@Override
	public void setUserExamOut(String exam_paper_id, String exam_answer, int not_exam_id) {
		// The argument not_exam_id goes out under the key "sort", not under its own name.
		Net.getInstance().post("https://exam.example//api/Exam/setUserExamOut",
				new String[] {"exam_paper_id","exam_answer","sort"},
				new Object[] {exam_paper_id,exam_answer,not_exam_id},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							mView.setUserExamOut(1,result.getInfo());
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.setUserExamOut(0,result.getInfo());
						}
					}
				});
	}

	@Override
	public void getIsVip() {
		// Empty key and value arrays send a POST with no form fields.
		Net.getInstance().post("https://exam.example//api/Exam/isvip",
				new String[] {},
				new Object[] {},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							VipModel vipModel = result.getConvert(VipModel.class);
							// info here is the fixed text "vip" in both branches, not the server's
							// message.
							mView.onGetIsVip(1, "vip", vipModel);
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.onGetIsVip(0, "vip", null);
						}
					}
				});
	}

	@Override
	public void getShareTime() {
		Net.getInstance().post("https://exam.example//api/Exam/upsharetime",
				new String[] {},
				new Object[] {},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							// The view gets fixed texts here ("成功" on success, "失败" on failure)
							// instead of result.getInfo().
							mView.onGetShareTime(1, "成功");
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.onGetShareTime(0, "失败");
						}
					}
				});
	}

	@Override
	public void getPracticeReport(String exam_real_id, String exam_info) {
		Net.getInstance().post("https://exam.example//api/Exam/getPracticeReport",
				new String[] {"exam_real_id","exam_info"},
				new Object[] {exam_real_id,exam_info},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						// Wipes the whole "test" preferences store before notifying the view, so
						// the saved question list cannot be restored afterwards; TestHubHelper's
						// in-memory lists are left as they are.
						TestHubHelper.get().clearData();
						if (mView != null) {
							mView.onGetPracticeReport(1,result.getInfo(), result.getConvert(TestReportModel.class));
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.onGetPracticeReport(0,result.getInfo(),null);
						}
					}
				});
	}

	@Override
	public void getAnswerList(String exam_paper_id,int status) {
		// status goes out under the key "page".
		Net.getInstance().post("https://exam.example//api/Exam/getAnswerList",
				new String[] {"exam_paper_id","page"},
				new Object[] {exam_paper_id,status},
				new CallbackListener<ResponseResult>(mView.getContext()) {
					@Override
					public void onSucceed(ResponseResult result) {
						super.onSucceed(result);
						if (mView != null) {
							// The response data is parsed as a list of QuestionModel; on failure
							// the view gets null instead.
							mView.onGetPractice(1,result.getInfo(), result.getList(QuestionModel.class));
						}
					}

					@Override
					public void onFailed(ResponseResult result) {
						super.onFailed(result);
						if (mView != null) {
							mView.onGetPractice(0,result.getInfo(),null);
						}
					}
				});
	}
}
