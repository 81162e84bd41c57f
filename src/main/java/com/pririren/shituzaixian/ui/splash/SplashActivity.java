/*
 * Shows the splash layout and, after a two-second countdown, opens MainActivity; on the first
 * launch it shows a blocking consent dialog before that. initView_Bindings builds the timer and
 * reads the "FirstLogin" flag through getBoolean: if the flag is set, the timer starts at once,
 * otherwise dialogShow opens the dialog. Confirming stores the flag with putBoolean and starts the
 * same timer, while cancelling finishes the activity. All of these paths share the timer field,
 * and onDestroyed cancels it.
 */
package com.pririren.shituzaixian.ui.splash;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.main.MainActivity;

import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;

//闪屏页
public class SplashActivity extends MVPBaseActivity<SplashContract.View, SplashPresenter> implements SplashContract.View {

    /**
     * Countdown length in seconds; the timer is built from it once, so changing it after
     * initView_Bindings has no effect.
     */
    private int count = 2;
    private CountDownTimer timer = null;

    @Override
    protected int getLayoutId() {
        return R.layout.splash_layout;
    }


    @Override
    protected void initView_Bindings() {
        // Runs for 2 * 1000 = 2000 ms with a 1000 ms tick; onTick is empty, so only onFinish
        // matters.
        timer = new CountDownTimer(count * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                gotoActivity(MainActivity.class, true);
            }
        };
        // Defaults to false when nothing is stored, so a fresh install always sees the dialog.
        boolean agreed = getBoolean(this, "FirstLogin");
        if (agreed) {
            timer.start();
        } else {
            dialogShow();
        }
    }

    /**
     * The key is used both as the preferences file name and as the entry name inside it; apply
     * writes asynchronously.
     */
    public static void putBoolean(Context ctx, String key, boolean value) {
        SharedPreferences sp = ctx.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Must use the same key as putBoolean, since that key also picks the preferences file.
     */
    public static boolean getBoolean(Context ctx, String key) {
        SharedPreferences sp = ctx.getSharedPreferences(key,
                Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }


    @Override
    protected void onFirstIn(Bundle state_) {

    }

    @Override
    protected void onReady() {

    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected void onDestroyed() {
        // Cancelling stops onFinish from opening MainActivity after the splash has been destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    //    首次弹出对话框
    private void dialogShow() {
        //创建dialog对象
        AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this, R.style.simpleDialogStyle);
        View view = LayoutInflater.from(SplashActivity.this).inflate(R.layout.custom_dialog_layout, null);
        TextView tvContent = (TextView) view.findViewById(R.id.dialog_content);
        Button btn_sure = (Button) view.findViewById(R.id.dialog_btn_sure);
        Button btn_cancel = (Button) view.findViewById(R.id.dialog_btn_cancel);

        final Dialog dialog = builder.create();
        dialog.show();
        // Neither the back key nor tapping outside the dialog can close it, so the user has to
        // choose one of the two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // The custom layout replaces the builder's default content, and the dialog is centred on
        // screen.
        dialog.getWindow().setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before the timer starts, so the next launch skips the dialog
                // even if the user leaves during the countdown.
                putBoolean(SplashActivity.this, "FirstLogin", true);
                dialog.dismiss();
                if (timer != null) {
                    timer.start();
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The flag is never written on this path, so the dialog appears again on the next
                // launch.
                finish();
            }
        });
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Opens the privacy page through a chooser; if no activity can handle it, the
                    // exception is caught and nothing else happens.
                    Uri uri = Uri.parse("https://learn-portal.example/index.php/admin/login/privacy.html");
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(uri);
                    startActivity(Intent.createChooser(intent, "请选择浏览器"));
                } catch (ActivityNotFoundException e) {
                    e.getMessage();
                }
            }
        });
    }

}
