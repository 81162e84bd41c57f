package com.pririren.shituzaixian.ui.practice.tabtitles;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * Contract of the tab chooser; code 1 means success and 0 failure. The add and delete replies
 * echo the tab that was sent.
 */
public class TabChoseContract {

    /**
     * The presenter calls these only while it still has its view.
     */
    interface View extends BaseView {
        /**
         * list is null whenever code is 0.
         */
        void onGetUserMenuList(int code, String info, List<TabtitlesModel> list);

        void onAddUserMenu(int code, String info, TabtitlesModel model);

        void onDelUserMenu(int code, String info, TabtitlesModel model);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 全部可选的菜单
         */
        void getUserMenuList(String uid);

        /**
         * The model comes back in the reply so the view knows which tab to move.
         */
        void addUserMenu(String uid, TabtitlesModel model);

        void delUserMenu(String uid, TabtitlesModel model);
    }
}
