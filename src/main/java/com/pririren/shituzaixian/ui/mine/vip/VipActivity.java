/*
 * Shows the user's VIP status and validity period. On first entry it asks VipPresenter for the
 * status, and the presenter answers through onGetIsVip, which stores the values and writes the two
 * text views.
 */
package com.pririren.shituzaixian.ui.mine.vip;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class VipActivity extends MVPBaseActivity<VipContract.View, VipPresenter> implements VipContract.View {


    ImageView btnLeft;
    TextView tvTitle;
    TextView vip_title;
    TextView vip_time;

    /**
     * 1 means full VIP; any other value, including the initial 0, shows the temporary member text.
     */
    private int isVip = 0;
    private String vipStartTime = "";
    private String vipEndTime = "";
    private VipModel vipModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    public void OnBack() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        mPresenter.getIsVip();
        tvTitle.setText("会员中心");
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onDestroyed() {

    }

    /**
     * When type is not 1 the model is not read and the previous values remain, so a failed first
     * load shows the temporary member text and just "--" as the period.
     */
    @Override
    public void onGetIsVip(int type, String msg, VipModel vipModel) {

        if (type == 1) {
            isVip = vipModel.getIsvip();
            vipStartTime = vipModel.getStart_time();
            vipEndTime = vipModel.getEnd_time();
        }

        if (isVip == 1) {
            vip_title.setText("你是VIP会员");
            // A start time A and an end time B are shown as "A--B".
            vip_time.setText(vipStartTime+"--"+vipEndTime);
        } else {
            vip_title.setText("你是VIP临时会员");
            vip_time.setText(vipStartTime+"--"+vipEndTime);
        }
    }
}
