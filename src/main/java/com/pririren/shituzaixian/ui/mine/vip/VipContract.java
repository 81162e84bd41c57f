/*
 * Declares the VIP status request and its single reply callback.
 */
package com.pririren.shituzaixian.ui.mine.vip;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class VipContract {

    interface Presenter extends BasePresenter<View> {


        /**
         * 获取会员
         */
        void getIsVip();


    }

    interface View extends BaseView {

        /**
         * type 1 carries a model; type 0 means failure, and vipModel is null.
         */
        void onGetIsVip(int type, String msg, VipModel vipModel);
    }
}
