/*
 * Requests a paper's question list for MeetingOneActivity's view: either the answer list or the
 * continue list for the same exam_paper_id. Both methods post that single parameter and report
 * back through the matching view callback. The view gets flag 1 with the info text and the list
 * parsed as QuestionModel, or flag 0 with the info text and a null list.
 */
package com.pririren.shituzaixian.ui.meeting;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingPresenter extends BasePresenterImpl<MeetingContract.View> implements MeetingContract.Presenter{
    @Override
    public void getAnswerList(String exam_paper_id) {
        Net.getInstance().post("https://exam-api.example//api/Exam/getAnswerList", new String[]{"exam_paper_id"},
                new Object[]{exam_paper_id},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // When mView is null the result is dropped, so a response that arrives
                        // with no view set calls nothing.
                        if (mView != null) {
                            mView.onGetAnswerList(1, result.getInfo(), result.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // The list is null on failure, so the view must read it only when the
                            // flag is 1.
                            mView.onGetAnswerList(0, result.getInfo(), null);
                        }
                    }
                });
    }

    @Override
    public void getContinueList(String exam_paper_id) {
        // Same contract as getAnswerList; only the endpoint differs, and the view decides whether
        // the two results are treated differently.
        Net.getInstance().post("https://exam-api.example//api/Exam/getExamContinue", new String[]{"exam_paper_id"},
                new Object[]{exam_paper_id},
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onGetContinueList(1, result.getInfo(), result.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetContinueList(0, result.getInfo(), null);
                        }
                    }
                });
    }
}
