/*
 * Pairs a course-list view with its presenter: the presenter fetches one page of courses by type,
 * and the view gets the result back.
 */
package com.pririren.shituzaixian.ui.course.writingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class WritingTestContract {

    interface View extends BaseView {
        /**
         * The page argument echoes the page that was requested, so the view knows whether to
         * replace or append.
         */
        void onShowList(int status, String info, List<CourseModel> courseModelList, int page);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int type, int page);
    }

}
