/*
 * Declares both sides of the tracking screen: the presenter takes an order id, and the view
 * receives a result code, a message and the parsed model.
 */
package com.pririren.shituzaixian.ui.mine.myorder.traceinfo;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class TraceInfoContract {
    interface Presenter extends BasePresenter<TraceInfoContract.View> {
        void getExpress(String order_id);
    }

    interface View extends BaseView {
        void onGetExpress(int code, String info, TraceInfoModel traceInfoModel) ;
    }
}
