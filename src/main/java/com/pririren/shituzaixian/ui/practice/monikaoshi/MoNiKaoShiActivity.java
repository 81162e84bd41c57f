/*
 * Shows one mock exam and lets the user either apply for it or start it, depending on the exam's
 * status. onFirstIn reads the intent extras, parses the "data" extra into a BaoMingInfo and fills
 * the views through initText. If that throws, the screen shows a toast and closes. The action
 * view's clickability and background follow the status. Taps go through onViewClicked to the
 * presenter, which answers asynchronously through onsetPracticeApply or onGetPractice. The view
 * fields are assigned by ButterKnife.bind in onCreate.
 */
package com.pririren.shituzaixian.ui.practice.monikaoshi;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.practice.dopractice.DoPracticeActivity;
import com.pririren.shituzaixian.ui.practice.dopractice.QuestionModel;
import com.pririren.shituzaixian.ui.practice.monikaoshihistory.MoniKaoshiHistoryActivity;
import com.pririren.shituzaixian.ui.practice.practicelist.BaoMingInfo;

import java.util.List;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

public class MoNiKaoShiActivity extends MVPBaseActivity<MoNiKaoShiContract.View,MoNiKaoShiPresenter> implements MoNiKaoShiContract.View {


    ImageView btnLeft;
    TextView tvBtnLeft;
    TextView tvTitle;
    ImageView ivSearch;
    Button btnEdit;
    TextView tvCount;
    TextView tvBaoming;
    TextView tvShuoming;
    TextView tvName;
    TextView tvDescription;
    TextView tvTime;


    /**
     * type is forwarded as mtype with the apply request and is the only value kept across saved
     * instance state; getStringExtra returns null when the extra is absent, so the "" default can
     * be replaced by null.
     */
    private String type="";
    private BaoMingInfo mBaomingInfo;
    /**
     * Sent with the apply request; stays 0 when the launching intent carries no "mid" extra.
     */
    private int mid=0;
    @Override
    protected void onFirstIn(Bundle savedInstanceState) {
        tvTitle.setText("模拟考试");
        type=getIntent().getStringExtra("type");
        mid=getIntent().getIntExtra("mid",0);
        mBaomingInfo= JSON.parseObject(getIntent().getStringExtra("data"),BaoMingInfo.class);
        btnEdit.setText("考试记录");
        btnEdit.setVisibility(View.VISIBLE);
        btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(MoniKaoshiHistoryActivity.class);
            }
        });
        // A missing or malformed "data" extra leaves mBaomingInfo unusable, so initText throws
        // here and the screen finishes instead of showing empty fields.
        try {
            initText();
        } catch (Exception e) {
            e.printStackTrace();
            showToast("考试信息数据异常");
            finish();
        }
    }

    /**
     * -1没有考试 0可报名 1未开始 2可开始考试 3已结束
     * */
    private void initText() {
        // Starting disabled means only statuses 0 and 2 end up tappable; for example, status 3
        // leaves a gray, unclickable view with the ended text, and an unlisted status such as 5
        // keeps the layout's default text and stays disabled.
        disableButton();
        if (mBaomingInfo.getStatus()==-1){
            tvBaoming.setText("当前没有模拟考试");
        }
        if (mBaomingInfo.getStatus()==0||mBaomingInfo.getStatus()==3){
            if (mBaomingInfo.getStatus()==0){
                enableButton();
                tvBaoming.setText("我要报名");
            }
            if (mBaomingInfo.getStatus()==3){
                tvBaoming.setText("模拟考试已结束");
            }
        }
        if (mBaomingInfo.getStatus()==1){
            tvBaoming.setText("模 拟考试未开始");
        }
        if (mBaomingInfo.getStatus()==2){
            enableButton();
            tvBaoming.setText("开始考试");
        }
        tvName.setText(mBaomingInfo.getName());
        // Concatenating with "" turns the count into text before it reaches setText.
        tvCount.setText(mBaomingInfo.getCount()+"");
        tvTime.setText(mBaomingInfo.getExam_time());
        Spanned spanned;
        // API 24 and later take the flags overload, while older versions use the single-argument
        // form; a null content string becomes the literal text "null" through the + ""
        // concatenation.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(mBaomingInfo.getPractice_content() + "", Html.FROM_HTML_MODE_COMPACT);
        }else {
            spanned = Html.fromHtml(mBaomingInfo.getPractice_content() + "");
        }
        tvShuoming.setText(spanned);


        TextUtils.isEmpty(mBaomingInfo.getPractice_content());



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
     * Only type is saved; mid and mBaomingInfo come back from the intent when the activity is
     * recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("type",type);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        type=savedInstanceState.getString("type");
    }

    @SuppressWarnings("all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.monikaoshi_layout;
    }

    @Override
    protected void initView_Bindings() {

    }

    /**
     * Both click targets are wired here by the generated binding class.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.tv_baoming:
                // Clicks are ignored while disableButton is in effect, for example after a
                // successful application or for an exam that has not started.
                if (!tvBaoming.isClickable())
                    return;
                if (mBaomingInfo==null){
                    showToast("数据不正确,请返回重试");
                    return;
                }
                // Status 0 sends an application carrying type and mid, and status 2 fetches the
                // question list; any other status does nothing.
                if (mBaomingInfo.getStatus()==0)
                    mPresenter.setPracticeApply(mBaomingInfo.getId(),type,mid);
                if (mBaomingInfo.getStatus()==2)
                    mPresenter.getAnswerList(mBaomingInfo.getId());
                break;
        }
    }
    @Override
    public void onsetPracticeApply(int code, String info) {
        // Code 1 (success) keeps the view disabled so the same exam can't be applied for twice; a
        // failure re-enables it for a retry, and the server's info text is shown either way.
        if (code==1){
            disableButton();
        } else {
            enableButton();
        }
        showToast(info);
    }

    /**
     * 设置按钮可点击
     * */
    private void enableButton() {
        tvBaoming.setClickable(true);
        tvBaoming.setBackgroundResource(R.drawable.shape_blue_button_bg_2);
    }

    private void disableButton() {
        tvBaoming.setClickable(false);
        tvBaoming.setBackgroundResource(R.drawable.shape_gray_button_bg);
    }

    @Override
    public void onGetPractice(int code, String info, List<QuestionModel> list) {
        // The list is only read on code 1, because the presenter passes null on failure.
        if (code==1){
            DoPracticeActivity.startTest(this,list,"","","",false);
        }else {
            showToast(info);
        }
    }
}
