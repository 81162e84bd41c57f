/*
 * Presenter for the tab host; it adds nothing to the base implementation.
 */
package com.pririren.shituzaixian.ui.discover;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class RealDiscoverPresenter extends BasePresenterImpl<RealDiscoverContract.View> implements RealDiscoverContract.Presenter {
}
