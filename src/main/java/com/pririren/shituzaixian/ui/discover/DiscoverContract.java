/*
 * Pairs the presenter that fetches one page of the discover list with the view that receives that
 * page's result.
 */
package com.pririren.shituzaixian.ui.discover;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DiscoverContract {

    interface Presenter extends BasePresenter<View> {
        void getDiscoverList(int p);
    }

    interface View extends BaseView {
        void onShowList(int code, String msg, List<DiscoverModel> list, int page);
    }

}
