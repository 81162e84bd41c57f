/*
 * Settings screen that shows the cache size and a course-push switch, with rows to clear the
 * cache, open the feedback or about screens, and close the screen. Clicks reach the public click
 * methods through SettingActivity_ViewBinding. The push row flips the checkbox at once and asks
 * SettingPresenter.setCoursePush to apply the change on the server; the result returns through
 * onSetPush. The cache size is read once in initView_Bindings and again after each clear.
 */
package com.pririren.shituzaixian.ui.mine.setting;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.mine.about.AboutActivity;
import com.pririren.shituzaixian.ui.mine.feedback.FeedBackActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.util.utilcode.FileUtils;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingPresenter> implements SettingContract.View {


	ImageView btnLeft;
	TextView tvBtnLeft;
	TextView tvTitle;
	ImageView ivSearch;
	Button btnEdit;
	CheckBox chkSwitcher;
	LinearLayout llLiveNotify;
	TextView tvCache;
	LinearLayout llClearCache;
	LinearLayout llFeedBack;
	LinearLayout llAbout;

	@Override
	protected int getLayoutId() {
		return R.layout.setting_layout;
	}

	@Override
	protected void onFirstIn(Bundle savedInstanceState) {
		tvTitle.setText("设置");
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
	protected void initView_Bindings() {
		// Measures only the internal cache directory and shows the string FileUtils.getDirSize
		// returns.
		tvCache.setText(FileUtils.getDirSize(getCacheDir()));
		try {
			// The switch is checked only when the stored user's is_push equals 1; any other value
			// leaves it unchecked.
			chkSwitcher.setChecked(UserInfoModel.getUser().getIs_push() == 1);
		} catch (Exception ex) {
			ex.printStackTrace();
			chkSwitcher.setChecked(true);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	public void onBtnLeftClicked() {
		finish();
	}

	public void onLlLiveNotifyClicked() {
		// The checkbox is flipped locally before the request; onSetPush flips it back when the
		// server call fails.
		chkSwitcher.toggle();
		mPresenter.setCoursePush();
	}

	public void onLlClearCacheClicked() {
		// Nothing is deleted until the user confirms; the negative button only closes the dialog.
		new AlertDialog.Builder(getContext()).setMessage("确认清理空间?").setPositiveButton("是", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				showToast("开始清理...");
				// Both the internal and external cache directories are emptied, and the label is
				// then refreshed from the internal directory alone, the same way it was first
				// computed.
				FileUtils.deleteAllInDir(getCacheDir());
				FileUtils.deleteAllInDir(getExternalCacheDir());
				showToast("空间清理成功!");
				tvCache.setText(FileUtils.getDirSize(getCacheDir()));
			}
		}).setNegativeButton("否", null).show();
	}

	public void onLlFeedBackClicked() {
		gotoActivity(FeedBackActivity.class);
	}

	public void onLlAboutClicked() {
		gotoActivity(AboutActivity.class);
	}

	@Override
	public void onSetPush(int success, String info) {
		// The server message is shown either way; a failure also undoes the local flip.
		showToast(info);
		if (success != 1) chkSwitcher.toggle();
	}
}
