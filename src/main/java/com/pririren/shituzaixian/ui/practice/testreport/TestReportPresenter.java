/*
 * Posts the paper id and the answers JSON, then forwards the outcome to the view. On success, the
 * questions held in TestHubHelper are cleared first.
 */
package com.pririren.shituzaixian.ui.practice.testreport;

import com.pririren.shituzaixian.ui.practice.dopractice.TestHubHelper;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TestReportPresenter extends BasePresenterImpl<TestReportContract.View> implements TestReportContract.Presenter {
    @Override
    public void getPracticeReport(String exam_real_id, String exam_info) {
        // The callback takes the view's context when the call is made, so mView must be attached
        // when getPracticeReport is invoked.
        Net.getInstance().post("https://practice-api.example//api/Exam/getPracticeReport", new String[]{"exam_real_id", "exam_info"}, new Object[]{exam_real_id, exam_info}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult data) {
                super.onSucceed(data);
                // The questions are cleared even if the view has gone, so the stored set serves
                // one successful report only.
                TestHubHelper.get().clearData();
                // The view may have detached while the request was in flight.
                if (mView != null) {
                    mView.onGetPracticeReport(1, data.getInfo(), data.getConvert(TestReportModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult data) {
                super.onFailed(data);
                if (mView != null) {
                    mView.onGetPracticeReport(0, data.getInfo(), null);
                }
            }
        });
    }
}
