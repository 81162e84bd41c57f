/*
 * Presenter for MyCourseActivity; it adds nothing beyond BasePresenterImpl.
 */
package com.pririren.shituzaixian.ui.mine.mycourse;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class MyCoursePresenter extends BasePresenterImpl<MyCourseContract.View>
implements MyCourseContract.Presenter{
}
