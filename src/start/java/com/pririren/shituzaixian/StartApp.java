/*
 * Launches the app under Robolectric against a locally started Backend, whose address goes into
 * the app.server system property. Starting from the launch intent, it builds each activity through
 * resume and clicks the sure button of a showing dialog. It then advances the main looper until
 * that activity starts another, which is built next. When no activity with a component follows, it
 * prints the visible text of the last screen, saves a PNG of its decor view and stops the backend.
 */
package com.pririren.shituzaixian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririren.backend.Backend;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start here (mvn -Pstart test): runs the app in Robolectric against the backend stand-in,
 * from the manifest's launcher activity, following each screen it starts as a phone would; then
 * prints the text of the screen showing and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Backend backend = new Backend();
        // Port 0 lets start choose a free port; the returned value is the address the app reads as
        // its server.
        System.setProperty("app.server", backend.start(0));
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = null;
        // A null intent, or one that names no component, ends the chain.
        while (intent != null && intent.getComponent() != null) {
            System.out.println("start: " + intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(
                    intent.getComponent().getClassName()).asSubclass(Activity.class), intent).create().start().postCreate(null).resume();
            activity = controller.get();
            if (!activity.isFinishing()) controller.visible(); // as a phone shows no screen that finished while resuming
            Dialog dialog = ShadowDialog.getLatestDialog();
            View sure = dialog == null ? null : dialog.findViewById(R.id.dialog_btn_sure);
            if (sure != null && dialog.isShowing()) {
                System.out.println("dialog: " + text(dialog.getWindow().getDecorView()) + "-> the user agrees");
                sure.performClick();
            }
            // Waits up to 50 rounds, each with 100 ms of looper time and 20 ms of real sleep, for
            // the next started activity; about 5 s of looper time in all. If none starts, intent
            // stays null and the loop ends.
            for (int i = 0; i < 50 && (intent = shadowOf(activity).getNextStartedActivity()) == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
        }
        // Reached only with an intent that names no component, meant for something outside the
        // app.
        if (intent != null) System.out.println("outside the app: " + intent);
        View root = activity.getWindow().getDecorView();
        System.out.println("screen " + activity.getClass().getSimpleName() + ": " + text(root));
        // Drawn at the decor view's laid-out size into an ARGB_8888 bitmap, then written as
        // lossless PNG, for which the quality value has no effect.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The directory comes from the screenshot.dir property, or target when it is unset.
        File out = new File(System.getProperty("screenshot.dir", "target"), "start-screen.png");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("screenshot: " + out);
        backend.stop();
    }

    /**
     * Depth-first, each visible TextView adds its text as "[text] ", or its hint when the text is
     * empty. A hidden view adds nothing for itself or its children.
     */
    private static String text(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            return t.length() > 0 ? "[" + t + "] " : (((TextView) v).getHint() == null ? "" : "[" + ((TextView) v).getHint() + "] ");
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
