/*
 * Sends two POST requests through the shared Net client and reports each outcome back to the view.
 * On success the view gets code 1 with the parsed payload, and on failure it gets code 0 with
 * null. getAllParsing returns a list of ManEaminationAnswerBean. getPracticeReport returns the raw
 * data string, and only on success it clears the TestHubHelper data first. Responses arrive after
 * the call returns, so each callback checks mView before using it.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Context;

import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class ManEaminationAnswerPresenter extends BasePresenterImpl<ManEaminationAnswerContract.View> implements ManEaminationAnswerContract.Presenter {
    private Context context;
    private ManEaminationAnswerContract.View mView;

    public ManEaminationAnswerPresenter(Context context, ManEaminationAnswerContract.View mView) {
        this.context = context;
        this.mView = mView;
    }

    @Override
    public void getAllParsing(int id) {
        String urlPath = "https://shitu-api.example//api/Exam/getAllParsing";
        // params and values are parallel arrays: the name at index i is sent with the value at
        // index i, so both must keep the same length and order.
        String[] params = {"exam_real_id"};
        Object[] values = {id};
        // The listener is built from mView.getContext(), so mView must be non-null when this
        // method is called, even though the callbacks check it again.
        Net.getInstance().post(urlPath, params, values, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.setAllParsing(1, result.getInfo(),result.getList(ManEaminationAnswerBean.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            mView.setAllParsing(0, result.getInfo(),null);
                        }
                    }
                }
        );
    }

    @Override
    public void getPracticeReport(String subject_id, String result) {
        String urlPath = "https://shitu-api.example//api/Exam/getPracticeReport";
        String[] params = {"exam_real_id", "exam_info"};
        // subject_id is sent under the exam_real_id key and result under exam_info.
        Object[] values = {subject_id, result};
        Net.getInstance().post(urlPath, params, values, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // TestHubHelper data is cleared before the view is notified, so it is
                        // already empty when setPracticeReport runs. The failure path leaves it in
                        // place.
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
