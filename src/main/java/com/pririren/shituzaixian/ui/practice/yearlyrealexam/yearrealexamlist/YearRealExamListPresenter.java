/*
 * Sends the list fragment's requests to the exam API and hands each reply back to the view. Every
 * request posts parallel arrays of keys and values. Each callback maps success to status 1 with
 * the parsed data and failure to status 0 with null data, and every callback except getIsVip
 * passes on the server's info text as the message. Each callback checks mView for null first, so a
 * reply is dropped while no view is attached.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam.yearrealexamlist;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.practicelist.ExamModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class YearRealExamListPresenter extends BasePresenterImpl<YearRealExamListContract.View> implements YearRealExamListContract.Presenter {
    @Override
    public void getPreviousExam(int type, String category, int mid, int page) {
        // A mid of 0 selects a request filtered by category alone. Any other mid sends the
        // category value under the key mtype together with mid. Both branches use the same
        // endpoint and handle the result the same way.
        if(mid==0){
            Net.getInstance().post("https://exam-api.example//api/Exam/getPreviousExam",
                    new String[]{"category", "type", "p"},
                    new Object[]{category, type, page}, new CallbackListener<ResponseResult>() {
                        @Override
                        public void onSucceed(ResponseResult data) {
                            super.onSucceed(data);
                            if (mView != null) {
                                // page is echoed back unchanged so that onShowList can tell a
                                // first page from a later one.
                                mView.onShowList(1, data.getInfo(), data.getList(ExamModel.class), page);
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult data) {
                            super.onFailed(data);
                            if (mView != null) {
                                // The null list makes the view treat this like an empty page and
                                // step its page counter back.
                                mView.onShowList(0, data.getInfo(), null, page);
                            }
                        }
                    });
        }else{
            Net.getInstance().post("https://exam-api.example//api/Exam/getPreviousExam",
                    new String[]{"mtype", "type","mid", "p"},
                    new Object[]{category, type,mid, page}, new CallbackListener<ResponseResult>() {
                        @Override
                        public void onSucceed(ResponseResult data) {
                            super.onSucceed(data);
                            if (mView != null) {
                                mView.onShowList(1, data.getInfo(), data.getList(ExamModel.class), page);
                            }
                        }

                        @Override
                        public void onFailed(ResponseResult data) {
                            super.onFailed(data);
                            if (mView != null) {
                                mView.onShowList(0, data.getInfo(), null, page);
                            }
                        }
                    });
        }

    }

    @Override
    public void getContinueExamList(String examPaperId) {
        // Loads the questions of a paper that was started earlier; the result arrives in
        // onQuestionContinue.
        Net.getInstance().post("https://exam-api.example//api/Exam/getExamContinue",
                new String[]{"exam_paper_id"},
                new Object[]{examPaperId}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult data) {
                        super.onSucceed(data);
                        if (mView != null) {
                            mView.onQuestionContinue(1, data.getInfo(), data.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult data) {
                        super.onFailed(data);
                        if (mView != null) {
                            mView.onQuestionContinue(0, data.getInfo(), null);
                        }
                    }
                });
    }

    @Override
    public void getAnswerList(String examPaperId) {
        // Unlike the list and continue requests, this callback is built with the view's context.
        Net.getInstance().post("https://exam-api.example//api/Exam/getAnswerList",
                new String[]{"exam_paper_id"},
                new Object[]{examPaperId}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult data) {
                        super.onSucceed(data);
                        if (mView != null) {
                            mView.onGetAnswerList(1, data.getInfo(), data.getList(QuestionModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult data) {
                        super.onFailed(data);
                        if (mView != null) {
                            mView.onGetAnswerList(0, data.getInfo(), null);
                        }
                    }
                });
    }

    @Override
    public void getIsVip() {
        // Sends no parameters. The response is converted to a VipModel, and the message passed on
        // is always the fixed text vip rather than the server's info.
        Net.getInstance().post("https://exam-api.example//api/Exam/isvip",
                new String[]{},
                new Object[]{}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult data) {
                        super.onSucceed(data);
                        if (mView != null) {
                            VipModel vipModel=data.getConvert(VipModel.class);
                            mView.onGetIsVip(1, "vip",vipModel);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult data) {
                        super.onFailed(data);
                        if (mView != null) {
                            mView.onGetIsVip(0, "vip",null);
                        }
                    }
                });
    }
}
