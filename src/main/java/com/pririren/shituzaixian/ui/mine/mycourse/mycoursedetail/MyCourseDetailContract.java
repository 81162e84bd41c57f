/*
 * Declares the lesson-list screen's view and presenter roles: a paged lesson fetch by course id,
 * and a download notice by lesson id with a status reply.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyCourseDetailContract {
    interface View extends BaseView {
        void onShowList(int status,String info, List<CourseContentModel> list, int page);

        void onSetDownload(int status, String info);
    }

    interface Presenter extends BasePresenter<View> {
        void getMyCourseInfo(String courseId,int p);

        void setDownload(String id);
    }
}
