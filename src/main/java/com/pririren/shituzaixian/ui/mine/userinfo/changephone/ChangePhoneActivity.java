/*
 * First step of changing the phone number: it shows the current number, requests an SMS code for
 * it, and checks the entered code with the server. The presenter answers through sendSmsCode and
 * onCheckOldMobile. A passed check opens ChangePhone2Activity for a result, and when that screen
 * returns RESULT_OK this one finishes as well, so both steps close together. Clicks on all four
 * bound views arrive at onViewClicked and are dispatched by view id.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Description：验证当前手机号界面
 */

public class ChangePhoneActivity extends MVPBaseActivity<ChangePhoneContract.View, ChangePhonePresenter> implements ChangePhoneContract.View {

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvPhone;
    EditText etCode;
    TextView tvGetCode;
    TextView tvNext;
    TextView tvCallServer;

    @Override
    protected void initView_Bindings() {
        // Registers the get-code view with the timer helper under the key "ChangePhoneActivity";
        // the same key is passed to startTimer in sendSmsCode.
        SendCodeTextTimerHelper.with(getContext()).load("ChangePhoneActivity", tvGetCode);
        try {
            // If reading the stored user throws, the exception is only printed and tvPhone keeps
            // its layout text.
            tvPhone.setText(UserInfoModel.getUser().getMobile());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("验证当前手机号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_1_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * 点击事件
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft: //回退
                finish();
                break;
            case R.id.tv_getCode: // 获取验证码
                // The code is requested for the number shown in tvPhone, which was filled from the
                // stored user, not for anything the user typed.
                String phone = tvPhone.getText().toString();
                mPresenter.sendSmsCode(phone);
                break;
            case R.id.tv_next: //下一步
                String tempPhone = tvPhone.getText().toString();
                String code = etCode.getText().toString();
                // Only emptiness is checked; whether the code is correct is decided by the server.
                if (TextUtils.isEmpty(code)) {
                    showToast(etCode.getHint().toString());
                    return;
                }
                mPresenter.checkOldMobile(tempPhone, code);
                break;
            case R.id.tv_call_server: // 联系客服
                showToast("联系客服");
                break;
            default:
                break;
        }
    }

    @Override
    public void sendSmsCode(int status, String message) {
        // The 60-step countdown starts only after the server accepts the request, while the
        // message toast is shown either way.
        if (status == 1) { // 1 成功, 0 失败
            SendCodeTextTimerHelper.with(getContext()).startTimer("ChangePhoneActivity", tvGetCode, 60);
        }
        showToast(message);
    }

    @Override
    public void onCheckOldMobile(int status, String message) {
        if (status == 1) {
            // REQ_CHANGE_PHONE lets onActivityResult recognise the reply from the new-number
            // screen.
            startActivityForResult(new Intent(getContext(), ChangePhone2Activity.class), REQ_CHANGE_PHONE);
        }
        showToast(message);
    }

    /**
     * Request code matched in onActivityResult against the result of ChangePhone2Activity.
     */
    private static final int REQ_CHANGE_PHONE = 36;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK such as pressing back, leaves
        // this screen open.
        if (requestCode == REQ_CHANGE_PHONE && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }
}
