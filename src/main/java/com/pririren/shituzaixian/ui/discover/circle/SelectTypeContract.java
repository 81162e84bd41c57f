/*
 * Empty view and presenter contracts for SelectTypeDialogActivity, adding nothing to the base MVP
 * types.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SelectTypeContract {


    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {

    }
}
