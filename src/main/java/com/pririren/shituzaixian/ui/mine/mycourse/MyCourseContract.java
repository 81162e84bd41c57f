/*
 * Declares empty presenter and view interfaces for the MVP base classes of the course screen.
 */
package com.pririren.shituzaixian.ui.mine.mycourse;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCourseContract {
    interface Presenter extends BasePresenter<View> {

    }

    interface View extends BaseView {

    }
}
