/*
 * Declares the list screen's MVP contract: a view callback that receives one page of records, and
 * a presenter that adds no methods.
 */
package com.pririren.shituzaixian.ui.mine.savedown.kecheng;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class KechengContract {

    interface View extends BaseView {
        /**
         * page is the page the records belong to; onShowList uses it to choose between replacing
         * and appending.
         */
        void onShowList(int success, String info, List<KechengModel> records, int page);
    }
    interface Presenter extends BasePresenter<KechengContract.View> {
    }
}
