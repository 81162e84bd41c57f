/*
 * Presenter for the answer sheet; it adds nothing to BasePresenterImpl and keeps no state of its
 * own.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class AnswerSheetPresenter extends BasePresenterImpl<AnswerSheetContract.View> implements AnswerSheetContract.Presenter {
}
