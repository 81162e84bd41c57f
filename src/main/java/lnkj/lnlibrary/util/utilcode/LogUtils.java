/*
 * Logs debug and error messages under one fixed tag, each call joining its arguments into a single
 * space-separated line.
 */
package lnkj.lnlibrary.util.utilcode;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void d(Object... contents) {
        Log.d(TAG, join(contents));
    }

    public static void e(Object... contents) {
        Log.e(TAG, join(contents));
    }

    private static String join(Object[] contents) {
        StringBuilder sb = new StringBuilder();
        // A null array logs an empty message and a null element prints as "null", so d("a", 1,
        // null) logs "a 1 null".
        if (contents != null) for (Object o : contents) sb.append(sb.length() == 0 ? "" : " ").append(o);
        return sb.toString();
    }
}
