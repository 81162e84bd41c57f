/*
 * Presenter for SelectTypeDialogActivity, with no behaviour beyond its base class.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SelectTypePresenter extends BasePresenterImpl<SelectTypeContract.View> implements SelectTypeContract.Presenter {
}
