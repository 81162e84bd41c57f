/*
 * Presenter for the splash screen; it adds nothing to the base implementation.
 */
package com.pririren.shituzaixian.ui.splash;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SplashPresenter extends BasePresenterImpl<SplashContract.View> implements SplashContract.Presenter {
}
