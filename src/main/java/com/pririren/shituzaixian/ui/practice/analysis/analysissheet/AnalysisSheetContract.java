package com.pririren.shituzaixian.ui.practice.analysis.analysissheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * The analysis answer sheet declares no presenter or view calls of its own.
 */
public class AnalysisSheetContract {
    /**
     * Empty, because the sheet reads its questions from WrongHubHelper in memory and makes no
     * request.
     */
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
