/*
 * Posts the course-list request for a category and type and passes the outcome to the view's
 * onShowList: code 1 with the parsed CourseModel list on success, or code 0 with a null list on
 * failure.
 */
package com.pririren.shituzaixian.ui.course.courselist;

import com.pririren.shituzaixian.ui.course.CourseModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CourseListPresenter extends BasePresenterImpl<CourseListContract.View> implements CourseListContract.Presenter{
    @Override
    public void getCoursesList(int mid, String type, final int page) {
        // Only type and type_id (taken from mid) are sent; page is not part of the request and is
        // only passed back so onShowList can decide whether to clear or append.
        Net.getInstance().post("https://courses.example//api/CourseCategory/getdbCoursesList", new String[]{
                "type","type_id",
        }, new Object[]{
                type,mid
        }, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                // The reply arrives asynchronously, so the view is checked for null before the
                // result is passed to it.
                if (mView!=null) {
                    mView.onShowList(1,result.getInfo(),result.getList(CourseModel.class),page);
                }
            }
            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if (mView!=null) {
                    mView.onShowList(0,result.getInfo(),null,page);
                }
            }
        });
    }
}
