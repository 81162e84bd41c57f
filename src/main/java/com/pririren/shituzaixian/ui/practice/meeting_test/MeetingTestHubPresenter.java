/*
 * Sends the hub screen's three requests through the Net singleton, each as a POST with parallel
 * arrays of parameter names and values. The outcome is reported to the view with code 1 on success
 * or 0 on failure. Both list requests parse the response into MeetingtestParsingModel items and go
 * to onShowQueastion, which gets a null list on failure. The collect request goes to
 * onsetExamCollect and echoes back the type it sent. Each handler checks mView for null, so a
 * detached view is skipped.
 */
package com.pririren.shituzaixian.ui.practice.meeting_test;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MeetingTestHubPresenter extends BasePresenterImpl<MeetingTestHubContract.View> implements MeetingTestHubContract.Presenter {
    @Override
    public void getAllParsing(String exam_real_id) {
        // The callback is built from mView's context when the request starts, so the view has to
        // be attached at call time; only the response handlers check for null.
        Net.getInstance().post("https://exam.example//api/Exam/getAllParsing", new String[]{"exam_real_id"}, new Object[]{exam_real_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView!=null){
                    mView.onShowQueastion(1,result.getInfo(),result.getList(MeetingtestParsingModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null){
                    mView.onShowQueastion(0,result.getInfo(),null);
                }
            }
        });
    }

    @Override
    public void getExamCollectInfo(String exam_paper_id) {
        // Same handling as getAllParsing; the activity passes its exam_real_id extra here as the
        // paper id.
        Net.getInstance().post("https://exam.example//api/Exam/getExamCollectInfo", new String[]{"exam_paper_id"}, new Object[]{exam_paper_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView!=null){
                    mView.onShowQueastion(1,result.getInfo(),result.getList(MeetingtestParsingModel.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null){
                    mView.onShowQueastion(0,result.getInfo(),null);
                }
            }
        });
    }

    @Override
    public void setExamCollect(String exam_real_id, String exam_id, int type) { // type 1 收藏 2取消收藏
        // The first argument is sent under the key exam_paper_id. type is captured by both
        // handlers and returned unchanged, so the view knows which state it asked for.
        Net.getInstance().post("https://exam.example//api/Exam/setExamCollect", new String[]{"exam_paper_id","exam_id","type"}, new Object[]{exam_real_id,exam_id,type}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView!=null){
                    mView.onsetExamCollect(1,result.getInfo(),type);
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null){
                    mView.onsetExamCollect(0,result.getInfo(),type);

                }
            }
        });
    }
}
