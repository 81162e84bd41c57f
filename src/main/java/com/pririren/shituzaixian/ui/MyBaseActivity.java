/*
 * Base activity that, whenever a layout is set, finds the status_bar_layout view and applies
 * full-screen mode with a white status bar through FullScreenUtils.
 */
package com.pririren.shituzaixian.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.util.FullScreenUtils;

public class MyBaseActivity extends AppCompatActivity {

    protected View statusBarLLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Looked up after super.setContentView, since the view only exists once the layout is
        // inflated.
        statusBarLLayout = findViewById(R.id.status_bar_layout);
        fullScreen();
    }

    //全屏显示
    protected void fullScreen() {
        FullScreenUtils.fullScreen(this, statusBarLLayout, R.color.white);
        FullScreenUtils.setWhiteStatus(this, statusBarLLayout);
    }

}
