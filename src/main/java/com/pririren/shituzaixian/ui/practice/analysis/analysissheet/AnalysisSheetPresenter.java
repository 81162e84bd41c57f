/*
 * An empty presenter: the answer sheet makes no server calls of its own.
 */
package com.pririren.shituzaixian.ui.practice.analysis.analysissheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnalysisSheetPresenter extends BasePresenterImpl<AnalysisSheetContract.View> implements AnalysisSheetContract.Presenter {
}
