/*
 * Declares both sides of the paged list: the presenter takes a page number, and the view gets a
 * code, a message, the records and that page.
 */
package com.pririren.shituzaixian.ui.mine.mywrong;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyWrongContract {
    interface Presenter extends BasePresenter<View> {
        void getUserWrongList(int page);
    }

    interface View extends BaseView {
        void onGetList(int code, String info, List<MyWrongModel> myWrongModels, int requestpage);
    }
}
