/*
 * Declares the view and presenter roles for a paged course list: the presenter fetches one page by
 * type, and the view receives the status, message, courses and page.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.meetingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MeetingTestContract {
    interface View extends BaseView {
        void onShowList(int status,String info, List<CourseModel> list,int page);
    }

    interface Presenter extends BasePresenter<View>
    {
        void getCoursesList(int type, int p);
    }
}
