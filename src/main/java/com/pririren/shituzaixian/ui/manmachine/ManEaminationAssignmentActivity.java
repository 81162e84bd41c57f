/*
 * Shows the result screen after a practice exam. It reads the JSON report from the launching
 * intent, parses it with Gson into TestReportModel, and shows the count with the 分 suffix next to
 * the device's local IP. Tapping the answer button forwards the same raw JSON string and
 * exam_paper_id to ManEaminationAnswerActivity, and the back image closes the screen.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.MyBaseActivity;
import com.pririren.shituzaixian.ui.practice.testreport.TestReportModel;
import com.pririren.shituzaixian.util.FullScreenUtils;
import com.pririren.shituzaixian.util.IpAddressUtil;

/**
 * describe:人机对话考试作业
 */

public class ManEaminationAssignmentActivity extends MyBaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.local_ip_tv)
    TextView localIpTv;
    @BindView(R.id.manage_ip_tv)
    TextView manageIpTv;
    @BindView(R.id.shi_ticket_tv)
    TextView shiTicketTv;
    @BindView(R.id.shi_ip_tv)
    TextView shiIpTv;
    @BindView(R.id.seat_number_tv)
    TextView seatNumberTv;
    /**
     * Keeps the raw report JSON so it can be forwarded exactly as received instead of being
     * serialized again from the model.
     */
    private String result = "";
    private int exam_paper_id=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_eamination_assignment);
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this, statusBarLLayout, R.color.transparent);

        titleTv.setText("执业资格考试");
        result = getIntent().getStringExtra("result");
        Gson gson = new Gson();
        // The intent must carry a non-null result extra. Gson yields null for a null string, and
        // getCount would then have no object to read.
        TestReportModel testReportModel = gson.fromJson(result, TestReportModel.class);
        seatNumberTv.setText(testReportModel.getCount() + "分");
        // Defaults to 0 when the extra is absent. The value is only passed along to the answer
        // screen.
        exam_paper_id=getIntent().getIntExtra("exam_paper_id",0);
        localIpTv.setText(IpAddressUtil.getLocalIpAddress());
    }

    /**
     * The binding class sends clicks from back_img and look_answer_bt here. Any other id falls
     * through the switch with no action.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.look_answer_bt:
                intent = new Intent(this, ManEaminationAnswerActivity.class);
                intent.putExtra("result", result);
                intent.putExtra("exam_paper_id", exam_paper_id);
                startActivity(intent);
                break;
        }
    }

}
