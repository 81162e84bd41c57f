/*
 * Shows the cache-and-download menu screen, titled 缓存下载, from which the user opens either
 * KechengActivity or JiangyiActivity or leaves with the back button. SaveDownActivity_ViewBinding
 * fills the view fields and routes clicks to the three handler methods once ButterKnife.bind runs
 * in onCreate.
 */
package com.pririren.shituzaixian.ui.mine.savedown;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.mine.savedown.jiangyi.JiangyiActivity;
import com.pririren.shituzaixian.ui.mine.savedown.kecheng.KechengActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

/**
 * 缓存下载
 */
@Deprecated
public class SaveDownActivity extends MVPBaseActivity<SaveDownContract.View, SaveDownPresenter> implements SaveDownContract.View{

    /**
     * All seven view fields are set by SaveDownActivity_ViewBinding and cleared again by its
     * unbind, so they are only usable between those two calls.
     */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    LinearLayout llKecheng;
    LinearLayout llJiangyi;

    @Override
    protected void onReady() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("缓存下载");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.save_download_index_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the activity's window, so this must run after
        // super.onCreate, where the content layout is expected to be set.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView_Bindings() {

    }


    /**
     * Called from the debounced click listener on btnLeft.
     */
    public void onViewClicked() {
        finish();
    }

    /**
     * Each row handler starts its screen through the base class's gotoActivity without extra data.
     */
    public void onLlKechengClicked() {
        gotoActivity(KechengActivity.class);
    }

    public void onLlJiangyiClicked() {
        gotoActivity(JiangyiActivity.class);
    }
}
