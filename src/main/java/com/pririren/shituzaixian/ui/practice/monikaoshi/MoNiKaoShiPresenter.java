/*
 * Sends each contract request as a POST through Net and turns the callback into a view call
 * carrying a code, 1 for success and 0 for failure, plus the server's info text.
 * mView.getContext() is read when the request is made, so the view must still be attached at that
 * moment. Each callback checks mView again, because the response may arrive after the view is
 * gone.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshi;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MoNiKaoShiPresenter extends BasePresenterImpl<MoNiKaoShiContract.View> implements MoNiKaoShiContract.Presenter{
    @Override
    public void setPracticeApply(String exam_paper_id, String mtype, int mid) {
        // The name and value arrays are matched by index: exam_paper_id, mtype and mid line up
        // with the three arguments.
        Net.getInstance().post("https://exam.example//api/Exam/setPracticeApply", new String[]{"exam_paper_id", "mtype", "mid"}, new Object[]{exam_paper_id, mtype, mid}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult object) {
                super.onSucceed(object);
                if (mView != null) mView.onsetPracticeApply(1, object.getInfo());
            }

            @Override
            public void onFailed(ResponseResult object) {
                super.onFailed(object);
                if (mView != null) mView.onsetPracticeApply(0, object.getInfo());
            }
        });
    }

    @Override
    public void getAnswerList(String exam_paper_id) {
        // On success the response list is parsed into QuestionModel objects. On failure the view
        // receives a null list and must check the code before using it.
        Net.getInstance().post("https://exam.example//api/Exam/getAnswerList", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult object) {
                super.onSucceed(object);
                if (mView != null)
                    mView.onGetPractice(1,object.getInfo(),object.getList(QuestionModel.class));
            }

            @Override
            public void onFailed(ResponseResult object) {
                super.onFailed(object);
                if (mView != null) mView.onGetPractice(0,object.getInfo(),null);
            }
        });
    }
}
