/*
 * Pairs TraceInfoActivity and TraceInfoPresenter through two interfaces that add no methods to
 * their base types.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TraceInfoContract {

    interface Presenter extends BasePresenter<TraceInfoContract.View> {

    }

    interface View extends BaseView {


    }
}
