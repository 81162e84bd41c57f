/*
 * Pairs an empty presenter interface and view interface for the analysis page's MVP base classes.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysislist;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnalysisListContract {
    interface Presenter extends BasePresenter<View> {}

    interface View extends BaseView {}
}
