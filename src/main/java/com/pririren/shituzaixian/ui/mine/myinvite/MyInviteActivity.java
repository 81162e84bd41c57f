/*
 * Shows the signed-in user's invite screen. When the screen is ready it asks MyInvitePresenter for
 * invite data, and the presenter answers through onGetInfo. That callback fills the avatar, phone
 * and code from the locally held UserInfoModel and loads the QR image named in the server reply.
 * Views are injected by ButterKnife in onCreate, so every field use depends on that bind having
 * run; the back arrow closes the screen.
 */
package com.pririren.shituzaixian.ui.mine.myinvite;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.makeramen.roundedimageview.RoundedImageView;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class MyInviteActivity extends MVPBaseActivity<MyInviteContract.View,MyInvitePresenter>
        implements MyInviteContract.View{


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
    @BindView(R.id.iv_head)
    RoundedImageView ivHead;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_invitetext)
    TextView tvInvitetext;
    @BindView(R.id.tv_inviteCode)
    TextView tvInviteCode;
    @BindView(R.id.iv_QrCode)
    ImageView ivQrCode;
    @BindView(R.id.tv_aaa)
    TextView tvQrCodeHint;

    @Override
    protected int getLayoutId() {
        return R.layout.my_invite_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        // Starts the only network request here; its result arrives later in onGetInfo.
        mPresenter.getInfo();
    }
    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("我的邀请码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's content, so it has to follow the
        // layout being in place; until then the @BindView fields are null.
        ButterKnife.bind(this);//注册控件
    }

    @OnClick(R.id.btn_left)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onGetInfo(int code, String msg, MyInviteInfo data) {
        // Profile fields come from the stored user rather than the reply, so they show even when
        // the request fails; with no stored user they keep their layout defaults.
        UserInfoModel model = UserInfoModel.getUser();
        if (model!=null){
            ImageLoader.loadHead(getContext(),ivHead,model.getHead_pic());
            tvPhone.setText(model.getMobile());
            tvInviteCode.setText(model.getId());
        }
        // Only code 1 with a converted body loads the QR image, so a code 1 reply with null data
        // toasts the server message instead.
        if (code==1&&data!=null){
            ImageLoader.loadImage(getContext(),ivQrCode,data.getImg());
        }else {
            showToast(msg);
        }
    }
}
