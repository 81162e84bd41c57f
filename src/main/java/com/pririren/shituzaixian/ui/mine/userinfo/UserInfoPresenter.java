/*
 * Sends the account screen's two server calls through Net and reports each result to the view,
 * with code 1 on success or 0 on failure, together with the server's info message. getUserInfo
 * also stores the converted user with UserInfoModel.update before handing it to the view.
 */
package com.pririren.shituzaixian.ui.mine.userinfo;

import com.pririren.shituzaixian.ui.account.UserInfoModel;

import java.io.File;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

public class UserInfoPresenter extends BasePresenterImpl<UserInfoContract.View> implements UserInfoContract.Presenter {

    /**
     * Needs an attached view when called, since mView.getContext() is read to build the callback
     * before the request is sent.
     */
    @Override
    public void saveUserImg(String imagePath) {
        File file = new File(imagePath);
        // a missing file is sent as an empty value
        Object image = file;
        if (!file.exists()){
            image = "";
        }
        // The names and values arrays pair up by index, so the file or the empty value is sent
        // under the key image.
        Net.getInstance().post("https://api.shop.example//api/User/saveUserImg",
                new String[]{"image"},
                new Object[]{image},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        // The view may detach before the response arrives, so each callback checks
                        // mView before reporting.
                        if (mView != null){
                            mView.onSaveUserImg(1,result.getInfo());
                        }
                    }
                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null){
                            mView.onSaveUserImg(0,result.getInfo());
                        }
                    }
                });
    }

    @Override
    public void getUserInfo() {
        Net.getInstance().post("https://api.shop.example//api/User/setUserInfo",
                new String[]{},
                new Object[]{},
                new CallbackListener<ResponseResult>(mView.getContext()) {
                    @Override
                    public void onSucceed(ResponseResult result) {
                        super.onSucceed(result);
                        if (mView != null){
                            // The stored user is updated only while a view is attached, because
                            // the update sits inside the mView check.
                            UserInfoModel item = result.getConvert(UserInfoModel.class);
                            UserInfoModel.update(item);
                            mView.onGetUserInfo(1,result.getInfo(),item);
                        }
                    }
                    @Override
                    public void onFailed(ResponseResult result) {
                        super.onFailed(result);
                        if (mView != null){
                            // A null model on failure makes the activity leave its display
                            // unchanged.
                            mView.onGetUserInfo(0,result.getInfo(),null);
                        }
                    }
                });
    }
}
