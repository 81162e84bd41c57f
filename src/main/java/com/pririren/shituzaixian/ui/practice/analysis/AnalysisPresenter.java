/*
 * Sends each analysis-screen request as a form post through the Net singleton and hands the reply
 * back to the view. Each success calls the view with state 1, the reply's info message and its
 * list parsed into the requested model class. Each failure calls with state 0, the same message
 * and a null list. Every callback first checks mView and skips delivery when it is null.
 */
package com.pririren.shituzaixian.ui.practice.analysis;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class AnalysisPresenter extends BasePresenterImpl<AnalysisContract.View> implements AnalysisContract.Presenter {
    //获取错题集
    @Override
    public void getWrongParsing(String exam_real_id) {
        // The three list requests differ only in endpoint and key name and all report to
        // onShowQueastion, so the view treats wrong-answer, full and collected lists alike.
        Net.getInstance().post("https://server.example//api/Exam/getWrongParsing", new String[]{"exam_real_id"},
                new Object[]{exam_real_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // This guard covers only the reply; mView must already be non-null when
                        // the request is made, since its context is read while building the
                        // callback.
                        if (mView != null) {
                            mView.onShowQueastion(1, result.getInfo(), result.getList(WrongParsingModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onShowQueastion(0, result.getInfo(), null);
                        }
                    }
                });
    }

    //获取解析
    @Override
    public void getAllParsing(String exam_real_id) {
        Net.getInstance().post("https://server.example//api/Exam/getAllParsing", new String[]{"exam_real_id"},
                new Object[]{exam_real_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onShowQueastion(1, result.getInfo(), result.getList(WrongParsingModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onShowQueastion(0, result.getInfo(), null);
                        }
                    }
                });
    }

    //获取收藏解析
    @Override
    public void getExamCollectInfo(String exam_paper_id) {
        // The key is exam_paper_id, while AnalysisActivity passes its exam_real_id extra as the
        // value.
        Net.getInstance().post("https://server.example//api/Exam/getExamCollectInfo", new String[]{"exam_paper_id"},
                new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onShowQueastion(1, result.getInfo(), result.getList(WrongParsingModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onShowQueastion(0, result.getInfo(), null);
                        }
                    }
                });
    }

    //获取下一次练习的试题
    @Override
    public void getAnswerList(String exam_paper_id) {
        // Uses the same key as the collected list; the reply's questions are parsed as
        // QuestionModel for starting a new practice.
        Net.getInstance().post("https://server.example//api/Exam/getAnswerList", new String[]{"exam_paper_id"},
                new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onGetPractice(1, result.getInfo(), result.getList(QuestionModel.class));


                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.onGetPractice(0, result.getInfo(), null);
                        }
                    }
                });
    }

    //设置收藏接口
    @Override
    public void setExamCollect(String exam_paper_id, String exam_id, final int type) {
        // The values are matched to the keys by position, so both arrays must keep the same order;
        // type is final so the callbacks can pass it back.
        Net.getInstance().post("https://server.example//api/Exam/setExamCollect", new String[]{"exam_paper_id","exam_id","type"},
                new Object[]{exam_paper_id, exam_id,type}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // Echoing type lets onsetExamCollect know whether this success
                            // collected or uncollected the entry.
                            mView.onsetExamCollect(1, result.getInfo(),type);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // A failure still reports type, but the view changes nothing for state
                            // 0 and only shows the message.
                            mView.onsetExamCollect(0, result.getInfo(),type);
                        }
                    }
                });
    }
}
