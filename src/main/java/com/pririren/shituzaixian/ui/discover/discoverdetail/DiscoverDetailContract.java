/*
 * Pairs the detail screen's callbacks with its presenter's requests. Each request, a comment page,
 * posting a comment, counts, a praise toggle or a circle post, reports back through the matching
 * View method.
 */
package com.pririren.shituzaixian.ui.discover.discoverdetail;

import com.pririren.shituzaixian.ui.discover.circle.CircleBean;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DiscoverDetailContract {

    interface View extends BaseView {
        /**
         * page is the page that was requested, which lets the view step its counter back.
         */
        void onShowList(int code, String msg, List<DiscoverDetailModel> datas, int page);
        void setArticleComment(int code, String msg);
        void getInfoMessage(MessageInfoBean bean);
        void toDz(int code, String msg);
        void getQzInfo(CircleBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getDiscoverList( int page, String articleId, int type);
        void setArticleComment(String article_Id, String content, int type);
        void getInfoMessage( String articleId,int type);
        /**
         * is_dz is the current praise state, before the toggle.
         */
        void toDz(int type, String articleId,int is_dz);
        void getQzInfo( String circleId) ;
    }
}
