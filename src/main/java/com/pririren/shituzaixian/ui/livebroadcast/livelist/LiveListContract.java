package com.pririren.shituzaixian.ui.livebroadcast.livelist;

import com.pririren.shituzaixian.ui.course.CourseModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**  直播课程分类列表   */
public class LiveListContract {

    /**
     * code is 1 on success and 0 on failure, and data is null on failure.
     */
    interface View extends BaseView {

        void onShowList(int code, String info, List<CourseModel> data);
    }


    interface Presenter extends BasePresenter<View> {
        /**
         * typeId is sent as type_id alongside type.
         */
        void getZbCoursesList(String type, int typeId);
    }
}
