/*
 * Declares the intro tab's MVP contract: a view with no callbacks of its own, and a presenter that
 * offers getCoursesInfo by type and id.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseintro;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseIntroContract {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesInfo(int type, String id);

    }
}
