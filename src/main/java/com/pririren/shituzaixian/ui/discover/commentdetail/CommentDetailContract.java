/*
 * Declares the reply screen's two sides: a presenter that fetches or posts replies by comment id
 * and type, and a view that gets each result as a status code and a message.
 */
package com.pririren.shituzaixian.ui.discover.commentdetail;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CommentDetailContract {

    interface Presenter extends BasePresenter<View> {
        void getCommentReply(int p, String id, int type);

        void setCommentReply(String comment_id, String content,int type);
    }

    interface View extends BaseView {

        void onShowList(int code, String info, List<CommentDetailModel> list, int page);

        void setCommentReply(int code, String info);
    }
}
