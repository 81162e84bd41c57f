/*
 * Sends the two history requests with the shared Net client and passes each outcome back to the
 * view. A success is reported as code 1 with the parsed list. A failure is reported as code 0.
 * Each callback first checks that mView is still attached, so a response that arrives after the
 * screen is gone is dropped.
 */
package com.pririren.shituzaixian.ui.practice.myhistory;

import com.pririren.shituzaixian.ui.practice.meeting_test.MeetingtestParsingModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyHistoryPresenter extends BasePresenterImpl<MyHistoryContract.View> implements MyHistoryContract.Presenter {

    @Override
    public void getHistoryExamPaper(int page) {
        // The page is sent as parameter p. The same page value is passed back to onShowList, so
        // the view knows which page the answer belongs to.
        Net.getInstance().post("https://api.example//api/Exam/getHistoryExamPaper"
                , new String[]{"p"}, new Object[]{page}
                , new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.onShowList(1, result.getInfo()
                            , result.getList(MyHistoryModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    // The list is null on failure, which makes the activity step its page counter
                    // back.
                    mView.onShowList(0, result.getInfo(), null, page);
                }
            }
        });
    }

    @Override
    public void getHistoryExam(String exam_paper_id, String exam_log_id) {
        Net.getInstance().post("https://api.example//api/Exam/getHistoryExam",
                new String[]{"exam_paper_id",
                        "exam_log_id"}, new Object[]{exam_paper_id, exam_log_id},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null) {
                            mView.onGetHistoryExam(1, result.getInfo(), result.getList(MeetingtestParsingModel.class));
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // On failure the list is still parsed and passed on. The activity uses
                            // the list only when the code is 1.
                            mView.onGetHistoryExam(0, result.getInfo(), result.getList(MeetingtestParsingModel.class));
                        }
                    }
                });
    }


}
