/*
 * Presenter for the analysis page that adds nothing to the base presenter's behavior.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysislist;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnalysisListPresenter extends BasePresenterImpl<AnalysisListContract.View> implements AnalysisListContract.Presenter {
}
