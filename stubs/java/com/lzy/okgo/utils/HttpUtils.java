// Stand-in for OkGo 3 (not served): main-thread helper.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) { main.post(runnable); }
}
