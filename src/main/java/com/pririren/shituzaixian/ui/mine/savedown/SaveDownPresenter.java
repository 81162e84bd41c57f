/*
 * Presenter for the download menu screen; it only inherits the base presenter behaviour.
 */
package com.pririren.shituzaixian.ui.mine.savedown;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class SaveDownPresenter extends BasePresenterImpl<SaveDownContract.View> implements SaveDownContract.Presenter {

}
