/*
 * Login screen. onTvLoginClicked checks that phone and password are filled in and passes them to
 * LoginPresenter.login, whose answer comes back through onLogin. Status 1 opens MainActivity, and
 * both success and failure show the server's message. The empty lifecycle hooks are required by
 * MVPBaseActivity and do nothing here.
 */
package com.pririren.shituzaixian.ui.account.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.forget.ForgetActivity;
import com.pririren.shituzaixian.ui.main.MainActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

//登录
public class LoginActivity extends MVPBaseActivity<LoginContract.View, LoginPresenter> implements LoginContract.View {

    /**
     * These views are assigned by LoginActivity_ViewBinding, not by this class.
     */
    TextView tvTitle;
    EditText etPhone;
    EditText etPassword;
    TextView tvLogin;
    TextView tvForget;

    @Override
    protected int getLayoutId() {
        return R.layout.login_layout;
    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("登录");
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * The phone is checked before the password, and the first empty field stops the login with one
     * toast; input made only of spaces counts as filled.
     */
    public void onTvLoginClicked() {
        String phone = etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            // As on the forget-password screen, the field's hint is the message.
            showToast(etPhone.getHint().toString());
            return;
        }
        String password = etPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(etPassword.getHint().toString());
            return;
        }
        mPresenter.login(phone, password);
    }

    public void onTvForgetClicked() {
        gotoActivity(ForgetActivity.class);
    }

    @Override
    public void onLogin(int status, String info) {
        // MainActivity finished itself before opening this screen, so it is opened again.
        if (1 == status) {
            gotoActivity(MainActivity.class, true);
        }
        // The toast comes after the screen switch, so it also shows for a successful login.
        showToast(info);
    }
}
