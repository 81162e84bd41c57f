/*
 * Pairs the exam list view with its presenter: getZkList asks for one page p, and the result comes
 * back through onShowList together with the page that was asked for.
 */
package com.pririren.shituzaixian.ui.discover.exam;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ExamContract {
    interface View extends BaseView {
        void onShowList(int resultCode, String info, List<ExamBean> list, int page);
    }

    interface Presenter extends BasePresenter<View> {
        void getZkList(int p);
    }
}
