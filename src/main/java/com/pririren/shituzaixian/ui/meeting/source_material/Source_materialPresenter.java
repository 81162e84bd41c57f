/*
 * Fetches the answer list for an exam paper and hands the result to the attached view. The request
 * is an asynchronous POST with a single exam_paper_id field. Success passes code 1 with the parsed
 * QuestionModel list, and failure passes code 0 with a null list.
 */
package com.pririren.shituzaixian.ui.meeting.source_material;

import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class Source_materialPresenter extends BasePresenterImpl<Source_materialContact.View> implements Source_materialContact.Presenter {

    /**
     * 获取答案列表
     * @param exam_paper_id
     */
    @Override
    public void getAnswerList(String exam_paper_id) {
        // The parameter names and values are parallel arrays: the value at each index is sent
        // under the name at the same index.
        Net.getInstance().post("https://api.example//api/Exam/getAnswerList", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The view may have been detached before the reply arrives; in that case the
                // result is dropped.
                if (mView != null) {
                    // The list is parsed from the response as QuestionModel items and may still be
                    // empty; the activity checks for this.
                    mView.onGetQuestionList(1, result.getInfo(), result.getList(QuestionModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.onGetQuestionList(0, result.getInfo(), null);
                }
            }
        });
    }

}
