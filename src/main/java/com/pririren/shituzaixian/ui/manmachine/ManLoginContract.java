/*
 * Pairs the login view and presenter: getrobotTalk requests the exam data, and setrobotTalk
 * delivers it as a code, a message and a list of ManLoginBean.
 */
package com.pririren.shituzaixian.ui.manmachine;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

/**
 * describe:人机对话登录
 */

public class ManLoginContract {

    interface View extends BaseView {
        void setrobotTalk(int code, String info, List<ManLoginBean> list);

    }

    interface Presenter extends BasePresenter<View> {
        void getrobotTalk();

    }
}
