/*
 * Empty MVP contract for the answer sheet: View and Presenter only extend the library base
 * interfaces and add no methods.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SheetContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
