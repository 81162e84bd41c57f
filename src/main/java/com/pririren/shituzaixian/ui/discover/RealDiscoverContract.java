/*
 * Empty contract pairing the tab-host presenter and view; it declares no calls.
 */
package com.pririren.shituzaixian.ui.discover;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class RealDiscoverContract {

    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
    }

}
