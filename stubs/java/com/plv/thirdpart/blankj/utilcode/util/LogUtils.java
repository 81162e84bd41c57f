// Stand-in for the Polyv SDK's bundled LogUtils (not served): debug log to logcat.
package com.plv.thirdpart.blankj.utilcode.util;

import android.util.Log;

import java.util.Arrays;

public final class LogUtils {
    public static void d(Object... contents) { Log.d("LogUtils", Arrays.toString(contents)); }
}
