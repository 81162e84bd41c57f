/*
 * Declares the old-number step: the presenter requests an SMS code and checks it, and the view
 * gets each result as a status, 1 for success and 0 for failure, plus the server's message.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import lnkj.lnlibrary.helper.mvp.BasePresenter;
import lnkj.lnlibrary.helper.mvp.BaseView;

public class ChangePhoneContract {
    interface View extends BaseView {
        void sendSmsCode(int status, String message); // 发送验证码
        void onCheckOldMobile(int status, String message); // 验证码验证返回
    }

    interface Presenter extends BasePresenter<View> {
        void sendSmsCode(String phone); // 发送验证码
        void checkOldMobile(String phone, String code); // 验证
    }
}
