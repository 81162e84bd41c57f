package lnkj.lnlibrary.util.utilcode;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pririren.shituzaixian.App;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** A short toast, shown on the main thread from any thread. */
    public static void showShort(final CharSequence text) {
        // Posts even when already on the main thread, so the toast shows after the current
        // message, not immediately.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
