/*
 * Sends two requests for the course detail screen and reports each result back to the attached
 * view. getMyCourseInfo fetches one page of a course's content, and setDownload records a download
 * for one schedule entry. Each callback passes a state flag (1 on success, 0 on failure) together
 * with the server's info text. Callbacks do nothing while mView is null.
 */
package com.pririren.shituzaixian.ui.mine.mycourse.mycoursedetail;

import android.util.Log;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MyCourseDetailPresenter extends BasePresenterImpl<MyCourseDetailContract.View> implements MyCourseDetailContract.Presenter {
    @Override
    public void getMyCourseInfo(String courseId, final int page) {
        Net.getInstance()
                .post("https://courses.example//api/User/getMyCourseInfo", new String[]{"course_id", "p"}, new Object[]{courseId, page}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView!=null) {
                            Log.e("RxPermissions", "onSucceed: "+result.getInfo());
                            // On success the view gets the response list parsed as
                            // CourseContentModel items, along with the requested page.
                            mView.onShowList(1, result.getInfo(), result.getList(CourseContentModel.class), page);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView!=null) {
                            // On failure the list is null, so the view handles it the same way as
                            // an empty page.
                            mView.onShowList(0, result.getInfo(), null, page);
                        }
                    }
                });
    }

    @Override
    public void setDownload(String scheduleId) {
        Net.getInstance()
                .post("https://courses.example//api/User/setDownload", new String[]{"schedule_id"}, new Object[]{scheduleId}, new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView!=null) {
                            mView.onSetDownload(1, result.getInfo() );
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView!=null) {
                            mView.onSetDownload(0, result.getInfo() );
                        }
                    }
                });
    }
}
