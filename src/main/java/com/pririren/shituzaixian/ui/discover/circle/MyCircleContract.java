/*
 * Empty view and presenter contracts for MyCircleActivity, adding nothing to the base MVP types.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCircleContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
