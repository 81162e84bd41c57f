/*
 * Reads the installed package's versionCode through the app instance's package manager; any
 * exception yields -1.
 */
package lnkj.lnlibrary.util.utilcode;

import com.pririren.shituzaixian.App;

public final class AppUtils {
    private AppUtils() {
    }

    /** This app's versionCode, -1 if unknown. */
    public static int getAppVersionCode() {
        try {
            App app = App.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
