/*
 * Presenter for MyCircleActivity, with no behaviour beyond its base class.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCirclePresenter extends BasePresenterImpl<MyCircleContract.View> implements MyCircleContract.Presenter {
}
