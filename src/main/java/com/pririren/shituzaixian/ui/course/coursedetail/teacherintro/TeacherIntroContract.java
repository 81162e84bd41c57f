/*
 * Declares the two sides of the teacher-introduction list screen: a presenter that fetches one
 * page by type, id and page number, and a view that receives the result together with the page it
 * belongs to.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.teacherintro;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TeacherIntroContract {

    interface Presenter extends BasePresenter<View> {

        /**
         * 获取老师介绍列表
         */
        void getCoursesInfo(int type, String id, int page);
    }

    interface View extends BaseView {

        /**
         *
         * @param status        0 失败  1 成功
         * @param page          当前页码
         */
        void onShowList(int status, String info, List<TeacherIntroModel> list, int page);
    }
}
