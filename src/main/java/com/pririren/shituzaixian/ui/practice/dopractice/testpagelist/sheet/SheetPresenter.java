/*
 * Presenter with no behaviour of its own; everything comes from BasePresenterImpl.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.sheet;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SheetPresenter extends BasePresenterImpl<SheetContract.View> implements SheetContract.Presenter {

}
