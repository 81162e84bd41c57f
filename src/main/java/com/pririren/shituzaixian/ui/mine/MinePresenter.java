/*
 * Loads three pieces of data for the mine screen (class schedule, user info and VIP status) and
 * hands each result to the attached view. Each method posts to a fixed server URL through the
 * shared Net instance with empty parameter arrays. The callback then reports status 1 with parsed
 * data on success, or 0 with null on failure. mView.getContext() is read when the request is sent,
 * so the view must be attached at that moment. Each callback checks mView again, because the view
 * may detach before the response arrives.
 */
package com.pririren.shituzaixian.ui.mine;

import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class MinePresenter extends BasePresenterImpl<MineContract.View> implements MineContract.Presenter {


    @Override
    public void getMyClassSchedule() {

        String url = "https://school.example//api/User/" + "getMyClassSchedule";
        // Empty key and value arrays mean the request carries no form parameters.
        String[] key = {};
        Object[] value = {};
        Net.getInstance().post(url, key, value, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if(mView!=null) {
                    // Success passes status 1, the server's info message and the body converted to
                    // MycourseInfoMode.
                    mView.onGetMyClassSchedule(1, result.getInfo(),result.getConvert(MycourseInfoMode.class));
                }

            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView!=null) {
                    mView.onGetMyClassSchedule(0,result.getInfo(),null);
                }

            }
        });

    }

    @Override
    public void getUserInfo() {

        String url = "https://school.example//api/User/" + "setUserInfo";
        String[] key = {};
        Object[] value = {};
        Net.getInstance().post(url, key, value, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if(mView!=null) {
                    UserInfoModel model = result.getConvert(UserInfoModel.class);
                    // The stored user info is refreshed only while a view is attached, because the
                    // update sits inside the mView check.
                    UserInfoModel.update(model);
                    mView.onGetUserInfo(1, result.getInfo(),model);
                }

            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView!=null) {
                    // On failure the model is null, so onGetUserInfo must handle a null model when
                    // the status is 0.
                    mView.onGetUserInfo(0,result.getInfo(),null);
                }

            }
        });


    }

    @Override
    public void getIsVip() {
        String mode = "https://school.example//api/Exam/" + "isvip";
        String[] key = {};
        Object[] value = {};
        Net.getInstance().post(mode, key, value, new CallbackListener<ResponseResult>(mView.getContext()) {
            @Override
            public void onSucceed(ResponseResult result) {
                super.onSucceed(result);
                if(mView!=null) {
                    VipModel model = result.getConvert(VipModel.class);

                    // The message is the fixed text "vip" rather than the server's info, in both
                    // the success and the failure branch.
                    mView.onGetIsVip(1, "vip",model);
                }

            }

            @Override
            public void onFailed(ResponseResult result) {
                super.onFailed(result);
                if(mView!=null) {
                    mView.onGetIsVip(0, "vip",null);
                }

            }
        });
    }
}
