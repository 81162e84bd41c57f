/*
 * Declares the agreement screen's MVP pair: the presenter's getMyAg request and the view's onGetAg
 * callback carrying code, message and model.
 */
package com.pririren.shituzaixian.ui.mine.myagreement;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class MyAgreementContract{
    interface Presenter extends BasePresenter<View> {
        void getMyAg();
    }

    interface View extends BaseView {
        void onGetAg(int code,String info,AgreeMentModel model);
    }
}
