/*
 * Opens a chat with customer service. On first entry it sets the title and has MyKefuPresenter
 * fetch a contact number. ongetQQ then launches a chat intent and closes this screen. A fetched
 * number is cached in SPUtils under "qq", so a later failed fetch reuses the last good value. The
 * ll_pop panel is hidden at setup, and both of its entries only hide it.
 */
package com.pririren.shituzaixian.ui.mine.mykefu;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.SPUtils;

public class MyKefuActivity extends MVPBaseActivity<MyKefuContract.View,MyKefuPresenter>
        implements MyKefuContract.View{

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.tv_btnLeft)
    TextView tvBtnLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.ll_pop)
    LinearLayout ll_pop;

    @Override
    protected int getLayoutId() {
        return R.layout.my_kefu_layout;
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
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("客服");
        mPresenter.getQQ();
    }

    @Override
    protected void initView_Bindings() {
        // Hidden from the start; tapping either entry inside it only hides it again.
        ll_pop.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//注册控件
    }

    /**
     * One handler serves three ids; the switch picks by the clicked view's id, which the binding
     * passes through.
     */
    @OnClick({R.id.btn_left, R.id.tv_testing, R.id.tv_meeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_testing://技术服务客服
                ll_pop.setVisibility(View.GONE);
                break;
            case R.id.tv_meeting://现场客服
                ll_pop.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void ongetQQ(int code, String msg, String data) {
        // A success with "12345" stores it and opens chat with 12345. A failure or an empty reply
        // blanks data, so the number read back is whatever an earlier success stored.
        if (code==1&&!TextUtils.isEmpty(data)){
            SPUtils.getInstance().put("qq",data);
        }else {
            data="";
        }
        String qq=TextUtils.isEmpty(data)?SPUtils.getInstance().getString("qq"):data;
        try {
            showToast("启动腾讯QQ");
            String url = "mqqwpa://im/chat?chat_type=wpa&uin="+qq;//uin是发送过去的qq号码
            // If no app handles the mqqwpa scheme, startActivity throws and the catch toasts
            // instead; both paths call finish, so the screen always closes once the reply arrives.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            finish();
        } catch (Exception e) {
            showToast("无法启动腾讯QQ");
            e.printStackTrace();
            finish();
        }
    }
}
