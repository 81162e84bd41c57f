/*
 * Loads the course tab titles for a user id and the VIP status through two separate POST requests.
 * Each request reports to the view with code 1 on success or 0 on failure, and only while mView is
 * non-null.
 */
package com.pririren.shituzaixian.ui.course;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class CoursePresenter extends BasePresenterImpl<CourseContract.View> implements CourseContract.Presenter {
    @Override
    public void getPraticeList(String uid) {

        Net.getInstance().post("https://course-host.example//api/Exam/toplist",
                new String[]{
                        "uid"
                },
                new Object[]{
                        uid
                },
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult responseResult) {
                        super.onSucceed(responseResult);
                        if(mView != null){
                            // The reply body is parsed into a list of PraticeModel, which the view
                            // turns into tabs and pages.
                            mView.onShowList(1,responseResult.getInfo(),responseResult.getList(PraticeModel.class));

                        }
                    }

                    @Override
                    public void onFailed(ResponseResult responseResult) {
                        super.onFailed(responseResult);

                        if (mView != null) {
                            // A null list tells the view to keep the tabs it already shows.
                            mView.onShowList(0, responseResult.getInfo(),null);
                        }


                    }
                }
        );

    }

    @Override
    public void getIsVip() {
        // Sends no parameters; the reply is parsed as a single VipModel rather than a list.
        Net.getInstance().post("https://course-host.example//api/Exam/isvip",
                new String[]{

                },
                new Object[]{

                },
                new CallbackListener<ResponseResult>() {
                    @Override
                    public void onSucceed(ResponseResult responseResult) {
                        super.onSucceed(responseResult);
                        if(mView != null){
                            VipModel model=(VipModel)responseResult.getConvert(VipModel.class);
                            // The message passed is the fixed text vip, not the server's info.
                            mView.onGetIsVip(1,"vip",model);
                        }
                    }

                    @Override
                    public void onFailed(ResponseResult responseResult) {
                        super.onFailed(responseResult);

                        if (mView != null) {
                            // The null model makes the view leave App.isVip unchanged.
                            mView.onGetIsVip(0, "vip",null);
                        }


                    }
                }
        );
    }
}
