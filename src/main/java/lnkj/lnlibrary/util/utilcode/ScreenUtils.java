/*
 * Returns the display width and height in pixels, taken from the application's display metrics.
 */
package lnkj.lnlibrary.util.utilcode;

import com.pririren.shituzaixian.App;

public final class ScreenUtils {
    private ScreenUtils() {
    }

    public static int getScreenWidth() {
        return App.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return App.getInstance().getResources().getDisplayMetrics().heightPixels;
    }
}
