/*
 * Pairs the live course list view with its presenter: getCoursesList asks for one page of a course
 * type, and the result returns through onShowList together with the requested page.
 */
package com.pririren.shituzaixian.ui.livebroadcast;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class LiveBroadContract {
    interface View extends BaseView {

        void onShowList(int resultCode, String info, List<CourseModel> list, int page);

    }

    interface Presenter extends BasePresenter<View> {

        void getCoursesList(int type, int page);
    }
}
