/*
 * Membership payment screen. The two method rows keep their checkboxes mutually exclusive and set
 * type. The pay button sends type to PayVipPresenter. onComfirmPay hands the returned pay_param to
 * the Alipay or WeChat entry of PayUtil. The PayUtil callback registered in onFirstIn reports the
 * outcome. On success it sets RESULT_OK and closes the screen.
 */
package com.pririren.shituzaixian.ui.practice.practicelist;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.paytool.PayUtil;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class PayVipActivity extends MVPBaseActivity<PayVipContract.View,PayVipPresenter> implements PayVipContract.View {


    ImageView btnLeft;
    TextView tvTitle;
    TextView pay_price;
    CheckBox chkAlipay;
    LinearLayout llAlipay;
    CheckBox chkWechat;
    LinearLayout llWechat;
    TextView pay;
    /**
     * Defaults to 1, so tapping pay before choosing a row requests method 1.
     */
    int type = 1; //1:支付宝支付  2:微信支付

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_vip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        tvTitle.setText("会员充值");
        // The callback is registered here, before any pay call can reach PayUtil.
        PayUtil.get().init(this, new PayUtil.PayCallback() {
            @Override
            public void onPaySuccess(String msg) {
                // setResult is called before finish so the calling screen receives RESULT_OK.
                setResult(Activity.RESULT_OK);
                finish();
                showToast(msg);
            }

            @Override
            public void onPayFailed(String s) {
                showToast(s);
            }

            @Override
            public void onPayError(String s) {
                showToast(s);
            }
        });
    }

    @Override
    protected void onReady() {
    }
    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void initView_Bindings() {

    }

    public void onBtnBackClick() {
        finish();
    }

    public void onPayOrderClicked() {
        // The presenter echoes type back, so a later tap on the other row does not change the
        // method used for this order.
        mPresenter.confirmPay(type);
    }

    /**
     * The handlers are attached to the rows, not the checkboxes, and each handler sets both boxes
     * to keep exactly one checked.
     */
    public void onLlAlipayClicked() {
        chkAlipay.setChecked(true);
        chkWechat.setChecked(false);
        type = 1;
    }

    public void onLlWechatClicked() {
        chkWechat.setChecked(true);
        chkAlipay.setChecked(false);
        type = 2;
    }

    @Override
    public void onComfirmPay(int code, String msg, PayVipModel model, int type) {
        if (code == 1 && model != null) {
            String pay_param = model.getPay_param();
            // Uses the type returned with the response, not the field, so the order is paid
            // through the method it was created for.
            if (type == 1) {
                PayUtil.get().payOrderAli(pay_param);
            } else {
                PayUtil.get().payOrderWX(pay_param);
            }
        } else {
            showToast(msg);
        }
    }
}
