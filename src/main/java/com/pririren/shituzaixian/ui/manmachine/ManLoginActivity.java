/*
 * Shows the login screen before the exam. It displays the zhunkaozheng value from the launching
 * intent, asks ManLoginPresenter for the exam list, and keeps the first entry's id and exam time.
 * Tapping start passes those two values and zhunkaozheng to ManEaminationActivity and finishes
 * this screen.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.MyBaseActivity;
import com.pririren.shituzaixian.util.FullScreenUtils;

import java.util.List;

import lnkj.lnlibrary.util.utilcode.LogUtils;

/**
 * describe:人机对话登录
 */

public class ManLoginActivity extends MyBaseActivity implements ManLoginContract.View {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.seat_number_tv)
    TextView seatNumberTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.id_type_tv)
    TextView idTypeTv;
    @BindView(R.id.id_number_tv)
    TextView idNumberTv;
    @BindView(R.id.session_tv)
    TextView sessionTv;
    @BindView(R.id.classroom_tv)
    TextView classroomTv;
    private ManLoginPresenter manLoginPresenter;
    /**
     * exam_paper_id and exam_time stay 0 until setrobotTalk receives a non-empty list, so tapping
     * start before then sends zeros.
     */
    private int exam_paper_id = 0;
    private int exam_time = 0;
    private String zhunkaozheng = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_login);
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this, statusBarLLayout, R.color.transparent);

        titleTv.setText("职业资格考试");
        zhunkaozheng = getIntent().getStringExtra("zhunkaozheng");
        numberTv.setText("准考证号：" + zhunkaozheng);
        manLoginPresenter = new ManLoginPresenter(this, this);
        // The request is asynchronous, so exam_paper_id and exam_time are filled in later by
        // setrobotTalk.
        manLoginPresenter.getrobotTalk();

    }

    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.start_tv:
                intent = new Intent(this, ManEaminationActivity.class);
                intent.putExtra("exam_paper_id", exam_paper_id);
                intent.putExtra("exam_time", exam_time);
                intent.putExtra("zhunkaozheng", zhunkaozheng);
                startActivity(intent);
                // finish() removes this screen once the exam activity is started, so backing out
                // of the exam does not return here.
                finish();

                break;
        }
    }

    @Override
    public void setrobotTalk(int code, String info, List<ManLoginBean> list) {
        LogUtils.d("获取到人机对话数据",list.toString());
        // Only the first item is used. An empty list leaves both values at their defaults of 0.
        if (list.size() > 0) {
            exam_paper_id = list.get(0).getId();
            exam_time = list.get(0).getExam_time();
        }

    }

    /**
     * Returns this activity as the BaseView context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
