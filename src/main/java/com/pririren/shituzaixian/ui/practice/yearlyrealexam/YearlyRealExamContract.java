/*
 * Declares an empty view and presenter pair that adds nothing to the base MVP interfaces it
 * extends.
 */
package com.pririren.shituzaixian.ui.practice.yearlyrealexam;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class YearlyRealExamContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<YearlyRealExamContract.View>{

    }
}
