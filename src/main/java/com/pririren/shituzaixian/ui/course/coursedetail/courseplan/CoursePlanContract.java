/*
 * Declares the schedule tab's MVP contract. The presenter loads a page of sessions or one
 * session's video data. The view gets each result with a code, the server message and the payload.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CoursePlanContract {
    interface View extends BaseView {

        /**
         * page echoes the page that was requested, so the view can tell a first page from a later
         * one.
         */
        void onShowList(int code, String info, List<CoursePlanModel> list, int page);

        /**
         * The request's ids, status and type come back so the view can choose how to play the
         * session.
         */
        void onGetVideo(int code, String info, VideoModel model, String course_category_id, String schedule_id, int status, int type);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesInfo(int type, String id, int page);
        void getCourseVideo(String course_category_id, String schedule_id, int status, int type);

    }
}
