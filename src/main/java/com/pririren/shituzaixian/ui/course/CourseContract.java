/*
 * Declares the course tab screen's contract: the presenter loads the tab list for a user id and
 * the VIP status, and the two view callbacks carry the answers.
 */
package com.pririren.shituzaixian.ui.course;

import com.pririren.shituzaixian.ui.mine.vip.VipModel;
import com.pririren.shituzaixian.ui.practice.tabtitles.PraticeModel;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CourseContract {
    interface View extends BaseView{
        /**
         * code is 1 on success and 0 on failure, where list is null.
         */
        void onShowList(int code, String msg, List<PraticeModel> list);

        void onGetIsVip(int code, String msg, VipModel list);
    }

    interface Presenter extends BasePresenter<View>{
        void getPraticeList(String uid);
        void getIsVip();
    }
}
