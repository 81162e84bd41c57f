/*
 * Shows the account screen: when ready it asks UserInfoPresenter for the user's data and shows the
 * returned head image, and each row opens a screen to change the name, password, phone, address or
 * trace info. A new head image is picked through ImageSelectHelper and arrives in
 * onActivityResult. There it is shown and handed to the presenter for upload, and onSaveUserImg
 * reports the outcome. The view fields and click routing come from ButterKnife.bind through
 * UserInfoActivity_ViewBinding, and the presenter answers through the two UserInfoContract.View
 * callbacks with code 1 for success and 0 for failure.
 */
package com.pririren.shituzaixian.ui.mine.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.userinfo.changename.ChangeNameActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.changepassword.ChangePassWordActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.changephone.ChangePhoneActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.traceinfo.TraceInfoActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mylhyl.circledialog.CircleDialog;

import lnkj.lnlibrary.helper.helper.ImageSelectHelper;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.ImageLoader;

public class UserInfoActivity extends MVPBaseActivity<UserInfoContract.View, UserInfoPresenter> implements UserInfoContract.View{


    @Override
    protected int getLayoutId() {
        return R.layout.userinfo_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("账号信息");
    }

    @Override
    protected void initView_Bindings() {

    }

    @Override
    protected void onReady() {
        // Fetches fresh data each time the screen becomes ready; the answer comes back in
        // onGetUserInfo.
        mPresenter.getUserInfo();
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields and click listeners; until this runs they are null, so the click
        // handlers and initText depend on it.
        ButterKnife.bind(this);
    }

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    RoundedImageView ivHead;
    LinearLayout llHead;
    LinearLayout llNickName;
    LinearLayout llPassword;
    LinearLayout llPhone;
    LinearLayout llAddress;
    LinearLayout llWuliuxinxi;

    public void onLlHeadClicked() {
        // Request code 0 comes back to onSelect below once the user has picked an image.
        ImageSelectHelper.with(this).seletcImage("修改头像", 0);
    }

    public void onLlNickNameClicked() {
        gotoActivity(ChangeNameActivity.class);
    }

    public void onLlPasswordClicked() {
        gotoActivity(ChangePassWordActivity.class);
    }

    public void onLlPhoneClicked() {
        gotoActivity(ChangePhoneActivity.class);
    }

    public void onLlAddressClicked() {
        gotoActivity(MyAddressActivity.class);
    }

    public void onLlWuliuxinxiClicked() {
        gotoActivity(TraceInfoActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is handed to ImageSelectHelper, which reports a picked image path to
        // onSelect or a cancelled pick to onSelectNone.
        ImageSelectHelper.withActivityResult(requestCode, resultCode, data, new ImageSelectHelper.OnResult() {
            @Override
            public void onSelect(String imagePath, int requestCode) {
                // The new head image is shown locally before the upload; onSaveUserImg puts the
                // stored one back if saving fails.
                ImageLoader.loadHeadLocal(getContext(),ivHead,imagePath);
                mPresenter.saveUserImg(imagePath);
            }

            @Override
            public void onSelectNone(int requestCode) {
                showToast("取消选择");
            }
        });
    }


    @Override
    public void onSaveUserImg(int code, String message) {
        // Any code other than 1 reloads the head from the stored user, which replaces the preview
        // set in onSelect.
        showToast(message);
        if (code != 1) initText(UserInfoModel.getUser());
    }

    @Override
    public void onGetUserInfo(int code, String message, UserInfoModel model) {
        // On failure the presenter passes code 0 and a null model, so nothing is redrawn and the
        // current head image stays.
        if (code == 1 && model != null){
            initText(model);
        }
    }
    /**
     * Only the head image is refreshed, and a null model leaves the view untouched.
     */
    private void initText(UserInfoModel model){
        if (model != null){
            ImageLoader.loadHead(getContext(),ivHead,model.getHead_pic());
        }
    }


    public void onViewLeftClicked() {
        finish();
    }
    public void onViewExitClicked() {
        // Asks for confirmation first; only the positive button calls App.Exit.
        new CircleDialog.Builder(this)
                .setText("确认退出?")
                .setPositive("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        App.Exit(getContext());
                    }
                })
                .setNegative("取消",null)
                .show();
    }
}
