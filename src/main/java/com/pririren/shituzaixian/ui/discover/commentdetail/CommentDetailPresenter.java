/*
 * Sends the reply screen's two network requests and passes each result back to the attached view.
 * Each request is a POST whose parameter names and values are paired by position in two arrays.
 * Success reaches the view with code 1 and failure with code 0, together with the server's info
 * message.
 */
package com.pririren.shituzaixian.ui.discover.commentdetail;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CommentDetailPresenter extends BasePresenterImpl<CommentDetailContract.View> implements CommentDetailContract.Presenter {

    @Override
    public void getCommentReply(final int page, String comment_id, int reply_type) {
        String[] keys = {"p", "comment_id", "reply_type"};
        Object[] values = {page, comment_id, reply_type};
        Net.getInstance()
                .post("https://app.example//api/Comment/getCommentReply", keys, values, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // mView is checked because the answer may arrive after the view has
                        // detached.
                        if (mView != null)
                            mView.onShowList(1, result.getInfo(), result.getList(CommentDetailModel.class), page);
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null)
                            mView.onShowList(0, result.getInfo(), null, page);
                    }
                });
    }

    @Override
    public void setCommentReply(String comment_id, String content, int reply_type) {
        // Keys and values must stay in the same order; the entry at each index of one array goes
        // with the entry at the same index of the other.
        String[] keys = {"comment_id", "content", "reply_type"};
        Object[] values = {comment_id, content, reply_type};
        Net.getInstance()
                .post("https://app.example//api/Comment/setCommentReply", keys, values, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.setCommentReply(1, result.getInfo());
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null)
                            mView.setCommentReply(0, result.getInfo());
                    }
                });
    }
}
