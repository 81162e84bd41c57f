/*
 * Declares the view and presenter interfaces for the paged list and its like toggle, which
 * DriedFragment and DriedPresenter implement.
 */
package com.pririren.shituzaixian.ui.discover.dried;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class DriedContract {
    interface View extends BaseView {
        void onShowList(int status, String info, List<DriedBean> list, int page);

        /**
         * isDz is the like state from before the toggle request, and position is the adapter row
         * to update.
         */
        void toDz(int isDz, String info, int position);
    }

    interface Presenter extends BasePresenter<View> {
        void getGhList(int page);

        //点赞自媒体  传选项卡类型和 传的文章id
        void toDz(int type, String resources_id, int position, final int is_dz);
    }
}
