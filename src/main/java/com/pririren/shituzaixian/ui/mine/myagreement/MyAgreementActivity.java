/*
 * Shows the user's agreement screen. Once the activity is ready, it asks MyAgreementPresenter for
 * the data. The presenter answers through onGetAg, which either fills the name, phone and ID
 * fields and the content text or shows the returned message as a toast. ButterKnife injects the
 * views in onCreate through MyAgreementActivity_ViewBinding, which also sends clicks on btn_left
 * to onViewClicked.
 */
package com.pririren.shituzaixian.ui.mine.myagreement;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MyAgreementActivity extends MVPBaseActivity<MyAgreementContract.View, MyAgreementPresenter>
        implements MyAgreementContract.View {


    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvContent;
    EditText etName;
    EditText etPhoneNum;
    EditText etIdNum;
    LinearLayout llUserInfo;
    LinearLayout llXieyi;
    FrameLayout flAddress;
    TextView tvGiftContent;
    TextView tvPrice1;

    @Override
    protected int getLayoutId() {
        return R.layout.my_agreement_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onFirstIn(Bundle bundle) {
        tvTitle.setText("我的协议");
    }


    @Override
    protected void onReady() {
        // Only starts the request; the result arrives later in onGetAg.
        mPresenter.getMyAg();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind builds MyAgreementActivity_ViewBinding against this activity's window,
        // filling every view field and the btn_left click listener; these fields are null before
        // this call.
        ButterKnife.bind(this);

    }

    @Override
    protected void onPaused() {
    }

    @Override
    protected void onDestroyed() {
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetAg(int code, String info, AgreeMentModel model) {
        // Only code 1 with a non-null model counts as success. A failure (code 0, model null) goes
        // to the toast with the server's info message. So does a code-1 reply whose conversion
        // yielded null.
        if (1 == code && model != null) {
            etName.setText(model.getReal_name());
            // A null value leaves the field empty.
            etPhoneNum.setText(model.getBuy_mobile());
            etIdNum.setText(model.getCard_id());
            tvContent.setText(model.getAg());
        } else {
            showToast(info);
        }
    }
}
