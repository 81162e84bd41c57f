/*
 * Runs the exam screen's network calls. Each method posts named parameters through the shared Net
 * client and forwards the outcome to the view as code 1 with data on success, or code 0 on
 * failure. getAnswerInfo returns the question payload as raw text, getAnswerSheet returns a list
 * of ManEaminationResultBean, and getPracticeReport returns the report text after clearing
 * TestHubHelper. Responses arrive after each method returns, so every callback checks mView before
 * using it.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Context;

import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;
import lnkj.lnlibrary.util.utilcode.LogUtils;

/**
 * describe:人机对话考试
 */

public class ManEaminationPresenter extends BasePresenterImpl<ManEaminationContract.View> implements ManEaminationContract.Presenter {


    private Context context;
    private ManEaminationContract.View mView;

    public ManEaminationPresenter(Context context, ManEaminationContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void getAnswerInfo(int id, final int quest_id) {

        String urlPath = "https://shitu-api.example//api/Exam/getAnswerInfo";
        String[] params = {"exam_paper_id", "num"};
        Object[] values = {id, quest_id};
        // This listener is built without a context, so unlike getPracticeReport, making this call
        // does not read mView.
        Net.getInstance().post(urlPath, params, values, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.setAnswerInfo(1, result.getInfo(), result.getData());
                            // Logs the raw payload under the ManLoginBean tag after the view has
                            // received it.
                            LogUtils.d("ManLoginBean",result.getData());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // Failure passes an empty string instead of null, unlike the other two
                            // failure paths, so data is never null in setAnswerInfo.
                            mView.setAnswerInfo(0, result.getInfo(), "");
                        }
                    }
                }
        );
    }

    @Override
    public void getAnswerSheet(int id) {

        String urlPath = "https://shitu-api.example//api/Exam/getAnswerSheet";
        // The id is sent as exam_real_id here, while getAnswerInfo sends its id as exam_paper_id.
        String[] params = {"exam_real_id"};
        Object[] values = {id};
        Net.getInstance().post(urlPath, params, values, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            // getList turns the response into ManEaminationResultBean items. On
                            // failure the view gets null instead of a list, so setAnswerSheet must
                            // handle null.
                            mView.setAnswerSheet(1, result.getInfo(),result.getList(ManEaminationResultBean.class));
                            LogUtils.d("ManLoginBean",result.getData());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.setAnswerSheet(0, result.getInfo(),null);
                        }
                    }
                }
        );
    }

    @Override
    public void getPracticeReport(String subject_id, String result) {
        String urlPath = "https://shitu-api.example//api/Exam/getPracticeReport";
        String[] params = {"exam_real_id", "exam_info"};
        Object[] values = {subject_id, result};
        // Reads mView.getContext() while building the listener, so mView must be set when this
        // method is called.
        Net.getInstance().post(urlPath, params, values, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The shared TestHubHelper data is cleared only after a successful report,
                        // and before the view is told. On failure it stays in place.
                        TestHubHelper.get().clearData();
                        if (mView != null) {
                            mView.setPracticeReport(1, result.getInfo(), result.getData());
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.setPracticeReport(0, result.getInfo(), null);
                        }
                    }
                }
        );
    }

}
