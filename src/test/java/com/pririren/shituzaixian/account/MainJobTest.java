/*
 * Drives MainActivity under Robolectric against the backend inherited from BackendTest, and each
 * test logs in the same phone number first. The tests check that tab taps and pager swipes keep
 * the icons in step and that the course tab picks up a menu added in the backend. They also check
 * that a higher backend versionCode leads to a downloaded package and an install intent, that
 * denied permissions produce a toast, and that leaving takes two presses of back.
 */
package com.pririren.shituzaixian.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.course.CourseFragment;
import com.pririren.shituzaixian.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lnkj.lnlibrary.widget.NativeTabButton;

/** The main screen's tabs, the update check, leaving with back. */
public class MainJobTest extends BackendTest {
    /**
     * Granted by the update test and denied by the permission test before MainActivity starts, so
     * the screen finds them already decided.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE};
    /**
     * Tab button ids in page order; assertIcons pairs TABS[i] with icons[i], so tab i must belong
     * to page i.
     */
    private static final int[] TABS = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3};

    @Test
    public void fourTabsFollowTapsAndSwipesAndTheCourseTabReloadsItsTypes() {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        // The parent of tab0 is the whole tab bar, so its text gives all four labels in order,
        // each followed by a newline.
        assertEquals("练习\n课程\n直播\n我的\n", text((View) main.findViewById(R.id.tab0).getParent()));
        assertIcons(main, 0, R.mipmap.tabbar_icon_lx_sel, R.mipmap.tabbar_icon_class_1, R.mipmap.live_gray, R.mipmap.tabbar_icon_me_nor);

        // A tap on the third tab must move the pager to page 2 and light only that tab's icon.
        click(main, R.id.tab2);
        assertIcons(main, 2, R.mipmap.tabbar_icon_lx_nor, R.mipmap.tabbar_icon_class_1, R.mipmap.live_blue, R.mipmap.tabbar_icon_me_nor);
        ((ViewPager) main.findViewById(R.id.sp_main)).setCurrentItem(3);
        // Running idle lets the pager's page-change callback run, so the icon check sees a swipe
        // handled the same way as a tap.
        idle();
        assertIcons(main, 3, R.mipmap.tabbar_icon_lx_nor, R.mipmap.tabbar_icon_class_1, R.mipmap.live_gray, R.mipmap.tabbar_icon_me_sel);

        // The course tab's first load must finish, with 事业单位 among this user's menus, before the
        // backend table is changed.
        waitForNet();
        Fragment course = find(main, CourseFragment.class);
        assertTrue(text(course.getView()).contains("事业单位"));
        backend.table("user_menus").add(new JSONObject().fluentPut("uid", "1").fluentPut("menu_id", "4")); // chosen on the tab screen
        // Selecting the course tab again makes it fetch its menus anew, so the row for menu 4
        // added above appears as 教师招聘.
        click(main, R.id.tab1);
        assertIcons(main, 1, R.mipmap.tabbar_icon_lx_nor, R.mipmap.tabbar_icon_class, R.mipmap.live_gray, R.mipmap.tabbar_icon_me_nor);
        waitFor(() -> text(course.getView()).contains("教师招聘"));
    }

    /**
     * Checks the pager's current page and, for each of the four tabs, the resource its icon
     * drawable was created from; the icon is the first child of each NativeTabButton.
     */
    private static void assertIcons(MainActivity main, int page, int... icons) {
        assertEquals(page, ((ViewPager) main.findViewById(R.id.sp_main)).getCurrentItem());
        for (int i = 0; i < 4; i++) {
            ImageView icon = (ImageView) ((NativeTabButton) main.findViewById(TABS[i])).getChildAt(0);
            assertEquals("tab" + i, icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aNewerVersionOffersTheDownloadTheSameVersionNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        login("13800000001");
        start(MainActivity.class);
        waitForNet();
        // With the backend's version record untouched, no update dialog shows.
        assertNull(updateDialog());

        // Setting versionCode to 2 in the backend makes the next start offer the update.
        backend.db.getJSONObject("version").put("versionCode", "2");
        start(MainActivity.class);
        waitFor(() -> updateDialog() != null);
        // The positive button starts the download, and the install activity is only started once
        // the download has finished.
        updateDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        waitFor(() -> app.peekNextStartedActivity() != null);
        Intent install = app.getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file the install intent points to must hold exactly the bytes the backend serves at
        // /download/app.apk.
        assertArrayEquals(backend.objects.get("/download/app.apk"), Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }

    @Test
    public void deniedPermissionsShowTheMessage() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PERMISSIONS);
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        // Robolectric records the request instead of answering it, so the test replies with every
        // requested permission denied, under the request code the activity sent.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        // The toast is posted on the main looper, so idle runs it before the check.
        idle();
        assertEquals("为保证正常使用,请授权本应用获取相关权限", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Scans every dialog shown so far for the update prompt's text and returns it, or null when
     * none matches.
     */
    private static AlertDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (text(d.getWindow().getDecorView()).contains("发现新版本，是否更新?")) return (AlertDialog) d;
        return null;
    }

    @Test
    public void backTwiceLeavesOnceAsksAgain() {
        login("13800000001");
        MainActivity main = start(MainActivity.class);
        // The first back press only shows a toast and leaves the screen open.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second press straight after the first finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
