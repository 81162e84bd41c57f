/*
 * Pairs the collect screen's request and reply: the presenter takes a page number, and the view
 * receives a code, a message, the items and that page back.
 */
package com.pririren.shituzaixian.ui.practice.mycollect;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCollectContract {
    interface View extends BaseView {

        /**
         * Code 1 means success; code 0 comes with a null list.
         */
        void onShowList(int code, String info, List<MyCollectModel> datas, int page);

    }

    interface Presenter extends BasePresenter<View> {

        void getExamCollectList(int page);

    }
}
