/*
 * Pairs a practice-list view with its presenter: getPraticeList loads PraticeModel items for a
 * type string, and getIsVip answers through onGetIsVip with a VipModel.
 */
package com.pririren.shituzaixian.ui.livebroadcast;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class LiveContract {
    interface View extends BaseView {
        void onShowList(int resultCode,String info,List<PraticeModel> list);

        void onGetIsVip(int resultCode,String info,VipModel vipModel);
    }

    interface Presenter extends BasePresenter<View> {
        void getPraticeList(String type);
        void getIsVip();
    }
}
