/*
 * Video play presenter adding no behavior beyond its generic base class.
 */
package com.pririren.shituzaixian.ui.course.videoplay;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;

public class VideoPlayPresenter extends BasePresenterImpl<VideoPlayContract.View> implements VideoPlayContract.Presenter {

}
