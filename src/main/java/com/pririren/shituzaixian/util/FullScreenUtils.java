/*
 * Makes an activity draw under the status bar and can turn the status bar icons dark. fullScreen
 * clears translucency, paints the bar transparent and sets layout flags so content starts at the
 * top of the screen. It then resizes the given view to the bar's height so that view acts as the
 * bar's background.
 */
package com.pririren.shituzaixian.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * Draws the layout under a transparent status bar; the optional status bar view takes the status
 * bar's height and colour.
 */
public class FullScreenUtils {

    public static void fullScreen(Activity activity, View statusBarView, @ColorRes int color) {
        Window window = activity.getWindow();
        // The window bar-colour calls exist only from Lollipop on; earlier versions get just the
        // layout flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (statusBarView != null) {
            // The view must already have layout params, as one inflated from a layout does.
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = getStatusBarHeight(activity);
            statusBarView.setLayoutParams(params);
            statusBarView.setBackgroundColor(ContextCompat.getColor(activity, color));
        }
    }

    /**
     * Dark status bar icons, readable on the white status bar view.
     */
    public static void setWhiteStatus(Activity activity, View statusBarView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name; a zero id means it was not
        // found, and the height then falls back to 0.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
