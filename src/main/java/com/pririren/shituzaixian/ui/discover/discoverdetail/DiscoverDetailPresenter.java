/*
 * Sends the article-detail requests to the server and passes each parsed reply to the attached
 * DiscoverDetailContract.View: the comment list, posting a comment, the article's counts, liking,
 * and circle info. Every method posts named parameters through Net and answers in an anonymous
 * CallbackListener. Each callback calls the base handler first, then checks mView for null, so a
 * reply that arrives with no view attached is dropped. Three of the five calls tell the view only
 * on success.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

import com.pririren.shituzaixian.ui.discover.circle.CircleBean;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class DiscoverDetailPresenter extends BasePresenterImpl<DiscoverDetailContract.View> implements DiscoverDetailContract.Presenter {

    /**
     * 获取信息评论列表
     */
    @Override
    public void getDiscoverList(final int page, String article_id, int type) {
        // page is final so the callback can echo it back, which lets the view tell a first-page
        // reload from an appended page. Success reports status 1 with the parsed
        // DiscoverDetailModel list. Failure reports status 0 with a null list.
        Net.getInstance().post("https://api.example//api/Comment/getArticleCommentList", new String[]{"p", "article_id", "type"}, new Object[]{page, article_id, type}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null)
                    mView.onShowList(1, result.getInfo(), result.getList(DiscoverDetailModel.class), page);
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null)
                    mView.onShowList(0, result.getInfo(), null, page);
            }
        });
    }

    /**
     * 添加信息评论：
     */
    @Override
    public void setArticleComment(String article_id, String content, int type) {
        // The view gets 1 or 0 for success or failure together with the server's info text, and
        // nothing else from the reply.
        Net.getInstance().post("https://api.example//api/Comment/setArticleComment", new String[]{"article_id", "content", "type"}, new Object[]{article_id, content, type}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.setArticleComment(1, result.getInfo());
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView != null) {
                    mView.setArticleComment(0, result.getInfo());
                }
            }
        });
    }


    @Override
    public void getInfoMessage(String article_id, int type) {
        // Only a successful reply reaches the view, converted into a MessageInfoBean that carries
        // the browse, comment and like counts and the like flag. On failure the base handler runs
        // and the view is not told.
        Net.getInstance().post("https://api.example//index.php/api/Find/getInfoMessage", new String[]{"article_id", "type"}, new Object[]{article_id, type}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if (mView != null) {
                    mView.getInfoMessage(result.getConvert(MessageInfoBean.class));
                }
            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
            }
        });
    }

    /**
     * 点赞自媒体  传选项卡类型和 传的文章id
     */
    @Override
    public void toDz(int type, String resources_id, final int is_dz) {
        // is_dz is the like state from before the request and is passed back unchanged, so the
        // view can flip it. The request sends only type and resources_id, so the server decides
        // whether this is a like or an unlike. Failure is not reported to the view.
        Net.getInstance().post(
                "https://api.example//api/Find/toDz", new String[]{"type", "resources_id"}, new Object[]{type, resources_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.toDz(is_dz, result.getInfo());
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                    }
                }
        );
    }

    /**
     * 获取圈子信息
     */
    @Override
    public void getQzInfo(String id) {
        // A successful reply is converted into a CircleBean for the view. Failure is not reported
        // to the view.
        Net.getInstance().post(
                "https://api.example//index.php/api/Find/getQzInfo", new String[]{"id"}, new Object[]{id}, new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null)
                            mView.getQzInfo(result.getConvert(CircleBean.class));
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                    }
                }
        );
    }

}
