/*
 * Declares both sides of the order list exchange. The presenter loads a page by number, and the
 * view gets a result code, the info text, the rows and the page that was requested.
 */
package com.pririren.shituzaixian.ui.mine.myorder;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyOrderContract {

    interface View extends BaseView {

        void getOrderList(int code ,String info,List<MyOrderModel> list , int page);

    }

    interface Presenter extends BasePresenter<MyOrderContract.View> {
        void  getOrderList(int page);
    }
}
