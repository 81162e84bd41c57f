/*
 * Declares the empty View and Presenter interfaces that pair the splash screen with its presenter.
 */
package com.pririren.shituzaixian.ui.splash;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SplashContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
