/*
 * Pairs the VIP check and the share-time update with their view callbacks. In both callbacks the
 * code argument is 1 for success and 0 for failure.
 */
package com.pririren.shituzaixian.ui.practice.dopractice.testpagelist;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TestPageContract {
    interface View extends BaseView {
         void onGetIsVip(int code, String vip, VipModel userModel);
         void onGetShareTime(int code, String message);

    }

    interface Presenter extends BasePresenter<View> {
        void getIsVip();
        void getShareTime();
    }

}
