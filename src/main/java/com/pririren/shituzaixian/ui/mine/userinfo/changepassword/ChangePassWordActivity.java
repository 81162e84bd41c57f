/*
 * Lets the user change their password from three text fields: old, new and new again. On submit it
 * checks each field in order and stops at the first problem. It passes the values to
 * ChangePassWordPresenter only when all three are filled and both new entries match. The result
 * comes back through onChangePassword, and ButterKnife binding wires the submit and back clicks.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changepassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangePassWordActivity extends MVPBaseActivity<
        ChangePassWordContract.View, ChangePassWordPresenter> implements ChangePassWordContract.View {


    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    /**
     * Despite the tv prefix, these three are EditText inputs, bound as such in the binding class.
     */
    EditText tvOldPwd;
    EditText tvNewPwd;
    EditText tvNewPwd2;
    TextView tvSubmit;

    public ChangePassWordActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run after super.onCreate so the layout exists; the view fields stay null until
        // then.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_password_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedState) {
        tvTitle.setText("修改密码");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    public void onChangePassword(int isSuccess, String msg) {
        // Success (1) closes the screen; failure leaves the entered values in place for a retry,
        // and the server message is toasted either way.
        if (isSuccess == 1) {
            finish();
        }
        showToast(msg);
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


    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each break ends the handler at the first failed check, so only one toast shows; for
            // example, old empty and new1 empty shows only the old field's hint.
            case R.id.tv_submit:
                String old = tvOldPwd.getText().toString();
                String new1 = tvNewPwd.getText().toString();
                String new2 = tvNewPwd2.getText().toString();
                if (TextUtils.isEmpty(old)) {
                    showToast(tvOldPwd.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(new1)) {
                    showToast(tvNewPwd.getHint().toString());
                    break;
                }
                if (TextUtils.isEmpty(new2)) {
                    showToast(tvNewPwd2.getHint().toString());
                    break;
                }
                // With new1 "abc" and new2 "abd" this toasts the mismatch and sends nothing; the
                // old password is not compared with the new one here.
                if (!new2.equals(new1)) {
                    showToast("两次输入密码不一致");
                    break;
                }
                // new2 is still sent, as the server-side confirm field, even though it already
                // equals new1.
                mPresenter.changePassword(old, new1, new2);
                break;
            case R.id.btn_left:
                finish();
                break;
        }

    }


}
