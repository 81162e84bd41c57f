/*
 * Declares an empty view and presenter pair for video playback on the shared MVP bases.
 */
package com.pririren.shituzaixian.ui.course.videoplay;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class VideoPlayContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
