/*
 * Second step of changing the account phone number: the user types a new number, the presenter
 * posts it, and onSave reports the outcome. A successful save sets RESULT_OK before closing, so
 * the old-number screen that started this one also finishes in its onActivityResult. On failure
 * this screen stays open and only shows the server message. The view fields and click handlers are
 * filled in by ChangePhone2Activity_ViewBinding when ButterKnife.bind runs in onCreate.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changephone;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * Description：输入新手机号界面
 */
public class ChangePhone2Activity extends MVPBaseActivity<ChangePhone2Contract.View, ChangePhone2Presenter> implements ChangePhone2Contract.View {
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    /**
     * Holds the new number typed by the user; its hint text doubles as the prompt when it is left
     * empty.
     */
    EditText etPhone; // 新手机号
    TextView tvSave;

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("更换手机号");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_phone_2_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields stay null until this call fills them from the inflated layout, so the
        // click handlers rely on it having run.
        ButterKnife.bind(this);
    }

    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvSaveClicked() {
        // Only emptiness is checked, so any non-empty text, for example "123", is passed to the
        // presenter and judged by the server.
        String mobile = etPhone.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showToast(etPhone.getHint().toString());
            return;
        }
        mPresenter.saveMobile(mobile);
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

    @Override
    public void onSave(int status, String message) {
        // Status 1 comes from the presenter's success callback; setting RESULT_OK before finish is
        // what tells the previous screen to close too. The message toast is shown for both
        // outcomes.
        if (status == 1) {
            setResult(Activity.RESULT_OK);
            finish();
        }
        showToast(message);
    }
}
