/*
 * Registers lifecycle callbacks on the application that remember the most recently created or
 * resumed activity in a static field, which getTopActivity returns.
 */
package lnkj.lnlibrary.util.utilcode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Keeps track of the activity in front (PermissionUtils asks through it); App.onCreate calls init. */
public final class Utils {
    /**
     * Null before init, before any activity is created, and after the remembered activity is
     * destroyed.
     */
    private static Activity top;

    private Utils() {
    }

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle b) {
                top = a;
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
                top = a;
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle b) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                // Clears only when the destroyed activity is the remembered one, so destroying an
                // activity underneath leaves the front one in place.
                if (top == a) top = null;
            }
        });
    }

    static Activity getTopActivity() {
        return top;
    }
}
