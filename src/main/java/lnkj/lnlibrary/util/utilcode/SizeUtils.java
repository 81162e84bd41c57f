/*
 * Converts dp to pixels by delegating to ConvertUtils.
 */
package lnkj.lnlibrary.util.utilcode;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int dp2px(float dpValue) {
        return ConvertUtils.dp2px(dpValue);
    }
}
