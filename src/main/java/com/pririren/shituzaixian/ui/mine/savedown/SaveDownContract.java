/*
 * Declares the empty view and presenter interfaces that pair SaveDownActivity with
 * SaveDownPresenter; neither side adds any call beyond the base MVP types.
 */
package com.pririren.shituzaixian.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class SaveDownContract {

    /**
     * View视图的抽象，用于SaveDownActivity实现，
     *  Presenter回调View的方法。
     */
    interface View extends BaseView {

    }

    /**
     * Presenter的抽象，用于SaveDownPresenter实现，
     *  View调用Presenter对应的方法。
     */
    interface Presenter extends BasePresenter<View> {
    }
}
