/*
 * Presenter for the list screen; it adds no methods to BasePresenterImpl.
 */
package com.pririren.shituzaixian.ui.mine.savedown.kecheng;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class KechengPresenter extends BasePresenterImpl<KechengContract.View> implements KechengContract.Presenter {

}
