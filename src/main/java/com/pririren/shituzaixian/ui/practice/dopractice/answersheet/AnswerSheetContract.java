/*
 * Declares the empty view and presenter interfaces that join AnswerSheetActivity to
 * AnswerSheetPresenter.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.answersheet;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class AnswerSheetContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {


    }
}
