/*
 * Turns a count of seconds into clock text.
 */
package lnkj.lnlibrary.helper.helper;

import java.util.Locale;

public class TimeHelper {
    /** Seconds as HH:mm:ss. */
    public static String second2String(long seconds) {
        // Hours do not wrap at 24, e.g. 90061 gives 25:01:01.
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
