/*
 * Fetches schedule pages and session video data through Net and forwards each result to the view
 * as code 1 or 0 with the server's info. The callbacks close over their arguments, so page, the
 * ids, status and type reach the view unchanged alongside the reply.
 */
package com.pririren.shituzaixian.ui.course.coursedetail.courseplan;

import android.util.Log;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CoursePlanPresenter extends BasePresenterImpl<CoursePlanContract.View> implements CoursePlanContract.Presenter {

    @Override
    public void getCoursesInfo(int type, String id, int page) {
        // page is posted as "p". This listener gets no context, unlike the one in getCourseVideo.
        Net.getInstance().post("https://api.example//api/CourseCategory/getCoursesInfo", new String[]{"type", "id", "p"}, new Object[]{type, id, page}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if (mView != null){
                    Log.e("RxPermissions", "onSucceed: "+response.getInfo() );
                    // The reply is read as a list of CoursePlanModel, and the requested page goes
                    // back with it.
                    mView.onShowList(1, response.getInfo(), response.getList(CoursePlanModel.class), page);
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                if (mView != null)
                    mView.onShowList(0, response.getInfo(), null, page);
            }
        });
    }


    /**
     * course_category_id
     * schedule_id
     */
    @Override
    public void getCourseVideo(String course_category_id, String schedule_id,int status,int type) {
        // Only the two ids are posted. status and type are not sent; they ride along in the
        // closure for onGetVideo.
        Net.getInstance().post("https://api.example//api/CourseCategory/getCourseVideo", new String[]{"course_category_id", "schedule_id"}, new Object[]{course_category_id, schedule_id}, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult response) {
                super.onSucceed(response);
                if (mView != null){
                    Log.e("RxPermissions", "onSucceed: "+response.getInfo() );
                    mView.onGetVideo(1, response.getInfo(), response.getConvert(VideoModel.class),course_category_id, schedule_id,status,type);
                }
            }

            @Override
            public void onFailed(ResponseResult response) {
                super.onFailed(response);
                if (mView != null)
                    mView.onGetVideo(0, response.getInfo(), null,course_category_id, schedule_id,status,type);
            }
        });
    }

}
