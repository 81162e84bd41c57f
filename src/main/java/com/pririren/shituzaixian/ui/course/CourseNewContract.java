/*
 * Links the paged course list view to its presenter; requestPage comes back to the view so it can
 * tell page 1 from a load-more.
 */
package com.pririren.shituzaixian.ui.course;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseNewContract {
    interface View extends BaseView{
        void onShowList(int code, String msg, List<CourseModel> list,int requestPage);
    }

    interface Presenter extends BasePresenter<View> {
        void getCoursesList(int typeId, String type, int requestPage);
    }
}
