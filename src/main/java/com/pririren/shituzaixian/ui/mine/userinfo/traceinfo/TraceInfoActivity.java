/*
 * Shows a screen titled as logistics info, with a list, an empty-state layout and a refresh
 * layout, but it loads no data: its lifecycle hooks are empty and its presenter declares no calls.
 * ButterKnife.bind fills the view fields through TraceInfoActivity_ViewBinding, and the left
 * button closes the screen.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.traceinfo;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class TraceInfoActivity extends MVPBaseActivity<TraceInfoContract.View, TraceInfoPresenter> implements TraceInfoContract.View {






    @Override
    protected void onDestroyed() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_traceinfo_list_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        // tvTitle must already be bound by ButterKnife here, or this throws NullPointerException.
        tvTitle.setText("物流信息");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }
    /**
     * 绑定控件
     * */
    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RecyclerView mList;
    TextView tvEmptyText;
    LinearLayout layoutEmpty;
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the fields below and routes the left button's click to onViewClicked.
        ButterKnife.bind(this);
    }

    /**
     * 按钮点击事件
     * */
    public void onViewClicked() {
        finish();
    }
}
