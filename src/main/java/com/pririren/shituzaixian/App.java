package com.pririren.shituzaixian;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;

import com.lzy.okgo.OkGo;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.pririren.shituzaixian.ui.account.login.LoginActivity;

import lnkj.lnlibrary.util.utilcode.Utils;

public class App extends Application {
    /**
     * Set in onCreate; UserInfoModel reads its SharedPreferences through this, so getToken() and
     * Exit() only work after onCreate has run.
     */
    private static App instance;
    /** 1 = VIP, 2 = unlocked by sharing, anything else = not VIP (set from the server's answers). */
    public static int isVip;

    public static App getInstance() {
        return instance;
    }

    /** The stored login's token; "" when logged out. */
    public static String getToken() {
        UserInfoModel user = UserInfoModel.getUser();
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    /** Forgets the login and shows the login screen in place of every open screen. */
    public static void Exit(Context context) {
        UserInfoModel.clear();
        // Cleared with the login so the next user does not inherit the previous user's VIP state.
        isVip = 0;
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK (which needs
        // NEW_TASK) empties the back stack so Back cannot return to a logged-in screen.
        context.startActivity(new Intent(context, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so anything the following init calls reach can already use getInstance().
        instance = this;
        Utils.init(this);
        OkGo.getInstance().init(this);
        // downloaded handouts are handed to a viewer as file:// Uris (DownloadUtil.openFile), refused by default since Android 7
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
    }
}
