package com.pririren.shituzaixian.ui.course.coursedetail;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * Contract linking the course detail view and presenter.
 */
public class CourseDetailContract {
    /**
     * Callbacks run on the view after the presenter's requests return.
     */
    interface View extends BaseView {
        void ongetBannerCourses(int code, String info, CourseModel model);
        /**
         * Result of the buy-now pre-check; a null model with code 1 means the server's data was an
         * array.
         */
        void onGet(int code, String info, ConfirmDetailModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getBannerCourses(String id);
        /**
         * Runs the buy-now pre-check for the course id; the answer comes back through onGet.
         */
        void confirmOrder(String id, String type);
    }
}
