/*
 * Declares the contract for the paged download list: the view asks the presenter for one page at a
 * time, and the presenter answers through a single callback with a status code, a message, the
 * rows and the page that was requested.
 */
package com.pririren.shituzaixian.ui.mine.savedown.jiangyi;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class JiangyiContract {
    /**
     * Presenter的抽象，用于JiangyiPresenter实现，
     *  View调用Presenter对应的方法。
     */
    interface Presenter extends BasePresenter<View> {
        //获取下载列表
        void getDownload(int p);
    }

    /**
     * View视图的抽象，用于JiangyiActivity实现，
     *  Presenter回调View的方法。
     */
    interface View extends BaseView {
        //下载列表结果
        void onShowList(int code, String info, List<JiangyiModel> list, int pageNum);
    }
}
