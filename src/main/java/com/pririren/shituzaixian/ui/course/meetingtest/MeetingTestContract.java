/*
 * Declares the presenter and view pair for a course list: the presenter fetches one page of
 * courses by type and page number, and the view receives that page with a status code and message.
 */
package com.pririren.shituzaixian.ui.course.meetingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestContract {

    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int type, int page);

    }


    interface View extends BaseView {


        void onShowList(int code, String msg, List<CourseModel> datas, int page);
    }
}
