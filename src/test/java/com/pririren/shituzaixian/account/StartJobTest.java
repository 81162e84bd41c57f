/*
 * Covers the splash screen's consent dialog and its remembered FirstLogin flag, the two-second
 * hand-off from splash to MainActivity, and the redirect to LoginActivity when no token is set. It
 * also covers logging out from the user info screen. Activities are started through BackendTest
 * helpers, and the started intents, dialogs and toasts are read from Robolectric shadows.
 */
package com.pririren.shituzaixian.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.login.LoginActivity;
import com.pririren.shituzaixian.ui.main.MainActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.UserInfoActivity;
import com.pririren.shituzaixian.ui.splash.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** First start, the login gate, logging out. */
public class StartJobTest extends BackendTest {
    @Test
    public void firstStartAsksConsentThenTheSplashOpensTheMainScreenAndLaterStartsSkipTheDialog() {
        SplashActivity splash = start(SplashActivity.class);
        // Cancelling the first-start dialog closes the splash and leaves FirstLogin false.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SplashActivity.getBoolean(splash, "FirstLogin"));

        // Because FirstLogin is still false, this second start shows the dialog again.
        splash = start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Tapping the dialog text opens the privacy page through a chooser that wraps the view
        // intent.
        dialog.findViewById(R.id.dialog_content).performClick();
        Intent chooser = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("https://learn-portal.example/index.php/admin/login/privacy.html",
                ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getDataString());
        // Confirming stores FirstLogin as true, which the next start reads.
        dialog.findViewById(R.id.dialog_btn_sure).performClick();
        assertTrue(SplashActivity.getBoolean(splash, "FirstLogin"));
        assertMainAfterTwoSeconds(splash);

        splash = start(SplashActivity.class);
        // The two shown dialogs are the ones from the first two starts, so this third start added
        // none.
        assertEquals(2, ShadowDialog.getShownDialogs().size()); // no new dialog
        assertMainAfterTwoSeconds(splash);
    }

    @Test
    public void theBackKeyLeavesTheConsentDialogOpenForTheUsersChoice() {
        start(SplashActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Back must not close the dialog, so the user can only leave it through one of its
        // buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    /**
     * Advances the main looper 1900 ms and expects nothing started, then 100 ms more and expects
     * MainActivity; so the delay is over 1900 ms and at most 2000 ms.
     */
    private void assertMainAfterTwoSeconds(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withoutATokenTheMainScreenSendsTheUserToLogIn() {
        assertLoginAsked();
    }

    /**
     * Needs no stored token: MainActivity must start LoginActivity, finish itself and toast the
     * login request.
     */
    private void assertLoginAsked() {
        MainActivity main = start(MainActivity.class);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loggingOutAfterConfirmingShowsTheLoginScreenAndTheNextStartAsksToLogIn() {
        login("13800000001");
        UserInfoActivity info = start(UserInfoActivity.class);
        click(info, R.id.tv_exit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出?", shadowOf(dialog).getMessage().toString());
        // Only the positive button logs out, and it empties the token.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("", App.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
        // The next start of MainActivity must find no token and go to login again.
        assertLoginAsked();
    }
}
