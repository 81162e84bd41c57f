/*
 * Declares the two sides of the course-list screen: a presenter that fetches one page of courses
 * by mid, type and page, and a view that receives a success flag, a message, the CourseModel list
 * and the requested page.
 */
package com.pririren.shituzaixian.ui.course.courselist;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseListContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取课程列表
         */
        void getCoursesList(int mid, String type, int page);
    }

    interface View extends BaseView {

        /**
         *
         * @param status        0 失败  1 成功
         * @param page          当前页码
         */
        void onShowList(int status, String info, List<CourseModel> list, int page);
    }
}
