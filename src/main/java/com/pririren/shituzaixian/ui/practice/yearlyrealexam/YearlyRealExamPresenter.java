/*
 * Presenter with no members of its own; all of its behaviour comes from the base implementation.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class YearlyRealExamPresenter extends BasePresenterImpl<YearlyRealExamContract.View> implements YearlyRealExamContract.Presenter{
}
