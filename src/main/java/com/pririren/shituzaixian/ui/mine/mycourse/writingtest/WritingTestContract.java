/*
 * Pairs the view and the presenter. The presenter takes a type and a page. The view gets back a
 * state flag, the info text, a list, and the same page.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.writingtest;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class WritingTestContract {
    interface View extends BaseView {
        /**
         * state is 1 on success. On failure it is 0 and the list is null.
         */
        void onShowList(int state, String info, List<CourseModel> datas, int page);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int type, int page);
    }
}
