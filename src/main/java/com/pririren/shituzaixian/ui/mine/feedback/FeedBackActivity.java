/*
 * Lets the user send feedback. onTvSubmitClicked reads the text, refuses an empty one and hands it
 * to the presenter, whose reply comes back through onSetFeedBack.
 */
package com.pririren.shituzaixian.ui.mine.feedback;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 问题反馈: sends the typed text to the server; an empty text is refused with the field's hint.
 */
public class FeedBackActivity extends MVPBaseActivity<FeedBackContract.View, FeedBackPresenter> implements FeedBackContract.View {

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    EditText etContent;
    /**
     * These view fields are filled by FeedBackActivity_ViewBinding and nulled on unbind.
     */
    TextView tvSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.feedback_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("问题反馈");
    }

    @Override
    protected void initView_Bindings() {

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

    public void onBtnLeftClicked() {
        finish();
    }

    public void onTvSubmitClicked() {
        String content = etContent.getText().toString();
        // TextUtils.isEmpty treats only a zero-length text as empty, so text made of whitespace
        // alone is still sent.
        if (TextUtils.isEmpty(content)) {
            showToast(etContent.getHint().toString());
            return;
        }
        mPresenter.setFeedBack(content);
    }

    @Override
    public void onSetFeedBack(int code, String info) {
        // On success the screen finishes, and the server message is still shown after that; on
        // failure the screen stays open with the typed text, ready for a retry.
        if (code == 1) {
            finish();
        }
        showToast(info);
    }
}
