/*
 * Declares the three requests the "mine" page makes (class schedule, user profile and VIP status)
 * and the view callback that answers each one. Each callback carries a status code and a message,
 * and MineFragment treats code 1 as success.
 */
package com.pririren.shituzaixian.ui.mine;

import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MineContract {

    /**
     * 主要完成视图和逻辑间的调用
     */
    interface Presenter extends BasePresenter<View> {
       // 获取我的直播课长列表
        void getMyClassSchedule();
        //获取用户资料
        void getUserInfo();
        //获取VIP
        void getIsVip();
    }

    /**
     * 主要完成逻辑与用户的交互
     */
    interface View extends BaseView {
        //获取课程表结果返回
        public void onGetMyClassSchedule(int code, String info, MycourseInfoMode model);
        /**
         * MineFragment fills in the name and avatar only when code is 1, and otherwise shows info
         * as a toast.
         */
        public void onGetUserInfo(int code, String info, UserInfoModel model);
        /**
         * Only a non-null model with isvip equal to 1 changes the page.
         */
        public void onGetIsVip(int code, String info, VipModel model);
    }
}
