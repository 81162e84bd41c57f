/*
 * Presenter for the logistics screen; it adds nothing to BasePresenterImpl and makes no requests.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class TraceInfoPresenter extends BasePresenterImpl<TraceInfoContract.View> implements TraceInfoContract.Presenter {
}
