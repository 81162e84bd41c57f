/*
 * Declares the practice screen's contract: the presenter loads the exercise categories and the
 * user's VIP status, and the view receives each result as a code, an info text and the parsed
 * data.
 */
package com.pririren.shituzaixian.ui.practice;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class PracticeContract {

    interface Presenter extends BasePresenter<View> {
        /**
         * 获取习题大的种类
         */
        public void getPraticeList(String uid);
        /**
         *是否是VIP用户
         */
        public void getIsVip();
    }

    interface View extends BaseView {

        public void onShowList(int code, String info, List<PraticeModel> list);

        public void onGetIsVip(int code, String info, VipModel vipModel);

    }
}
