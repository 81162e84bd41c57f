/*
 * Entry screen for the exam login. It shows the device's local IP address, lets the user type or
 * auto-fill an admission number, and hands that number to ManLoginActivity. ButterKnife.bind in
 * onCreate fills the view fields, and clicks arrive through onClick from the binding class.
 */
package com.pririren.shituzaixian.ui.manmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.MyBaseActivity;
import com.pririren.shituzaixian.util.FullScreenUtils;
import com.pririren.shituzaixian.util.IpAddressUtil;
import com.luck.picture.lib.tools.ToastManage;

import java.util.Random;

import lnkj.lnlibrary.util.utilcode.StringUtils;

public class ManMachineDialogueActivity extends MyBaseActivity {
    TextView titleTv;
    TextView localIpTv;
    TextView manageIpTv;
    TextView shiIpTv;
    EditText numberEt;
    TextView seatNumberTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_man_machine);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set; the fields stay null until this call.
        ButterKnife.bind(this);
        FullScreenUtils.fullScreen(this,statusBarLLayout,R.color.transparent);
//相关ip地址
        titleTv.setText("职业资格考试");
        localIpTv.setText(IpAddressUtil.getLocalIpAddress());

    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zidong_tv:
                StringBuilder stringBuilder=new StringBuilder();
                Random random=new Random();
                // Builds eight independent digits from 0 to 9, e.g. "04718293"; a leading zero is
                // kept because the value stays text.
                for (int i = 0; i < 8; i++) {
                    stringBuilder.append(random.nextInt(10));
                }
                numberEt.setText(stringBuilder);
                break;
            case R.id.login_tv:
                if (StringUtils.isEmpty(numberEt.getText().toString())){
                    ToastManage.s(this, "请输入准考证号");
                }else{
                    // The typed number travels under the "zhunkaozheng" extra; an empty field
                    // stops here with a toast instead.
                    Intent intent=new Intent(ManMachineDialogueActivity.this,ManLoginActivity.class);
                    intent.putExtra("zhunkaozheng",numberEt.getText().toString());
                    startActivity(intent);
                    // Finishing removes this screen, so Back from the login screen does not return
                    // here.
                    finish();
                }
                break;
            case R.id.back_img:
                finish();
                break;

            default:
                break;
        }
    }
}
