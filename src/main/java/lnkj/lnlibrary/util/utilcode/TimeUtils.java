/*
 * Formats epoch milliseconds, or the current time, with the caller's DateFormat, whose pattern and
 * time zone decide the text.
 */
package lnkj.lnlibrary.util.utilcode;

import java.text.DateFormat;
import java.util.Date;

public final class TimeUtils {
    private TimeUtils() {
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String getNowString(DateFormat format) {
        return millis2String(System.currentTimeMillis(), format);
    }
}
