/*
 * Converts dp to pixels using the app's display density, rounding half up: 3 dp at density 1.5
 * gives 5.
 */
package lnkj.lnlibrary.util.utilcode;

import com.pririren.shituzaixian.App;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * App.getInstance().getResources().getDisplayMetrics().density + 0.5f);
    }
}
