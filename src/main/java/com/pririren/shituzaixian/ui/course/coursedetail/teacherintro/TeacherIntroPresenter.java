/*
 * Posts the type, id and page to the course-info endpoint and reports back to the view through
 * onShowList: status 1 with the parsed TeacherIntroModel list on success, and status 0 with a null
 * list on failure. The requested page is echoed in both cases so the view can tell a first page
 * from a later one.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.teacherintro;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class TeacherIntroPresenter extends BasePresenterImpl<TeacherIntroContract.View> implements
        TeacherIntroContract.Presenter {
    @Override
    public void getCoursesInfo(int type, String id, final int page) {
        // The names and values arrays are matched by index, so type, id and page go out as "type",
        // "id" and "p".
        Net.getInstance().post("https://school.example//api/CourseCategory/getCoursesInfo",
                new String[]{"type", "id", "p"},
                new Object[]{type, id, page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // mView is checked because the view may have been detached before the
                        // reply arrives.
                        if (mView != null) {
                            mView.onShowList(1, result.getInfo(), result.getList(TeacherIntroModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null) {
                            // A null list on failure is what makes the view's empty-result branch
                            // move its page counter back.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }
}
