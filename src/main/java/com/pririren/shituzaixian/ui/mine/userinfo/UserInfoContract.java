/*
 * Pairs the presenter requests for the account screen with the view callbacks that answer them; in
 * both callbacks code 1 means success and 0 means failure.
 */
package com.pririren.shituzaixian.ui.mine.userinfo;

import com.pririren.shituzaixian.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class UserInfoContract {
    interface Presenter extends BasePresenter<View> {

        void saveUserImg(String imagePath);

        void getUserInfo();
    }

    interface View extends BaseView {

        void onSaveUserImg(int code, String message);

        void onGetUserInfo(int code, String message, UserInfoModel model);
    }
}
