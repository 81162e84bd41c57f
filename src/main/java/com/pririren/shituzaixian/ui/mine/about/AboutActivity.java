/*
 * Shows the about-us screen. onFirstIn sets the title and asks the presenter for the text, and
 * onGetAboutUs later puts the reply into tvContent or toasts the server message.
 */
package com.pririren.shituzaixian.ui.mine.about;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 关于我们: shows the about-us text the server returns.
 */
public class AboutActivity extends MVPBaseActivity<AboutContract.View, AboutPresenter> implements AboutContract.View {

    /**
     * These view fields are set by AboutActivity_ViewBinding and nulled by its unbind, so they can
     * be used only while bound.
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvContent;

    @Override
    protected int getLayoutId() {
        return R.layout.about_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("关于我们");
        mPresenter.getAboutUs();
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

    @Override
    public void onGetAboutUs(int code, String info, String content) {
        // A success with null content also falls through to the toast, leaving the text view as it
        // was.
        if (code == 1 && content != null) {
            tvContent.setText(content);
        } else {
            showToast(info);
        }
    }
}
