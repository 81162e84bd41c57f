/*
 * Declares the callbacks for the post list. The presenter fetches pages, toggles likes and deletes
 * posts. It reports each result back to the view, together with the page or row position that the
 * request was made for.
 */
package com.pririren.shituzaixian.ui.discover.circle;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class CircleContract {

    interface View extends BaseView {

        void onShowList(int code, String info, List<CircleBean> dates, int page);

        void toDz(int is_dz, String info, int position);

        void delQz(int position);
    }

    interface Presenter extends BasePresenter<View> {

        void getQzList(int p, int request_type);

        void toDz(int type, String resources_id, int position, int is_dz);

        void delQz(String id, int position);
    }
}
