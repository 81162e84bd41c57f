/*
 * Password-reset screen: the user enters a phone number, requests an SMS code and submits phone,
 * code and new password to ForgetPresenter. ButterKnife fills the view fields and click handlers
 * in onCreate. Results return through onGetCode and onSetRetrieve, where status 1 means success: a
 * sent code starts the countdown on the get-code text, a successful reset closes the screen, and
 * in both cases the server's message is shown.
 */
package com.pririren.shituzaixian.ui.account.forget;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.helper.SendCodeTextTimerHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ForgetActivity extends MVPBaseActivity<ForgetContract.View, ForgetPresenter> implements ForgetContract.View {

    /**
     * Package-private and non-final because ForgetActivity_ViewBinding assigns them directly.
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    EditText etPhone;
    EditText etCode;
    TextView tvGetCode;
    EditText etPassword;
    CheckBox chkShowPwd;
    TextView tvRegister;

    @Override
    protected int getLayoutId() {
        return R.layout.forget_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("忘记密码");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
    }

    @Override
    protected void initView_Bindings() {
        // Registers tvGetCode under "forgetTag"; onGetCode starts the timer with the same key, so
        // the two strings must match.
        SendCodeTextTimerHelper.with(getContext()).load("forgetTag", tvGetCode);
        chkShowPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                if (isChecked) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife finds views in the activity's window, so the layout must already be set
        // here; every view field stays null until this line.
        ButterKnife.bind(this);
    }

    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvGetCodeClicked() {
        String phone = etPhone.getText().toString();
        // An empty number shows the field's hint as the prompt and sends nothing; the number's
        // format is not checked.
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.sendSmsCode(phone);
    }

    public void onTvRegisterClicked() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast(etCode.getHint().toString());
            return;
        }
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }
        // The screen has one password box, so its text is sent as both the password and its
        // confirmation.
        mPresenter.setRetrieve(phone, code, password, password);
    }

    @Override
    public void onGetCode(int status, String info) {
        if (status == 1) {
            // Only status 1 starts the countdown; on failure just the message is shown.
            SendCodeTextTimerHelper.with(getContext()).startTimer("forgetTag", tvGetCode, 60);
        }
        showToast(info);
    }

    @Override
    public void onSetRetrieve(int status, String info) {
        if (1 == status) {
            // finish only schedules the close, so the toast after it still appears.
            finish();
        }
        showToast(info);
    }
}
