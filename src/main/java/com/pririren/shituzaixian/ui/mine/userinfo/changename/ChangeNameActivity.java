/*
 * Lets the user edit their nickname: the screen is prefilled with the stored nickname, and on save
 * it checks the field is not empty, then asks ChangeNamePresenter to send it. The presenter
 * reports back through onSetNickname with 1 or 0 and a server message. ButterKnife binding fills
 * the view fields and routes the save and back clicks to onViewClicked.
 */
package com.pririren.shituzaixian.ui.mine.userinfo.changename;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class ChangeNameActivity extends MVPBaseActivity<ChangeNameContract.View, ChangeNamePresenter>
        implements ChangeNameContract.View {

    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvSave;
    EditText etName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up views in the activity's window, so the layout must already be set when it
        // runs; until then every view field is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.change_name_layout;
    }

    @Override
    protected void onFirstIn(Bundle savedState) {
        tvTitle.setText("修改昵称");
    }

    @Override
    protected void initView_Bindings() {
        try {
            // The try guards against a missing stored user or nick name; on failure the field
            // simply stays empty.
            etName.setText(UserInfoModel.getUser().getNick_name());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSetNickname(int isSuccess, String msg) {
        // Only 1 counts as success and closes the screen; any other value keeps it open so the
        // user can retry, and the message is toasted in both cases.
        if (isSuccess == 1) {
            finish();
        }
        showToast(msg);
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


    /**
     * Reached only through the listeners set in ChangeNameActivity_ViewBinding, for the back and
     * save views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                String name = etName.getText().toString();
                // TextUtils.isEmpty is true only for null or zero length, so a name of only
                // spaces, such as "  ", still goes to the presenter.
                if (TextUtils.isEmpty(name)) {
                    // The field's hint doubles as the prompt shown when it is empty.
                    showToast(etName.getHint().toString());
                } else {
                    mPresenter.saveNickName(name);
                }
                break;
            case R.id.btn_left:
                finish();
                break;
        }
    }
}
