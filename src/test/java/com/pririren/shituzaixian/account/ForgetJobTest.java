/*
 * Drives the forgotten-password flow end to end. It opens the reset screen from the login screen
 * and checks the code button's 60-second countdown. It submits a wrong code and then the code the
 * backend recorded for the number. Finally it logs in with the new password on the original login
 * screen.
 */
package com.pririren.shituzaixian.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.forget.ForgetActivity;
import com.pririren.shituzaixian.ui.account.login.LoginActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password is reset with the SMS code, then the new one logs in. */
public class ForgetJobTest extends BackendTest {
    private static final String MOBILE = "13800000001";

    @Test
    public void theSmsCodeResetsThePasswordAndTheNewOneLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_forget);
        // The reset screen is built from the intent the login screen started, as a phone would
        // build it.
        ForgetActivity forget = start(ForgetActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("忘记密码", ((TextView) forget.findViewById(R.id.tv_title)).getText().toString());

        type(forget, R.id.et_phone, MOBILE);
        click(forget, R.id.tv_getCode);
        TextView getCode = (TextView) forget.findViewById(R.id.tv_getCode);
        // The label reads 60s once the send goes through, and the button stays disabled while
        // counting down.
        waitFor(() -> "60s".equals(getCode.getText().toString()));
        assertFalse(getCode.isEnabled());
        // Advancing 61 s of main-looper time runs the whole countdown, after which the label and
        // the enabled state return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("获取验证码", getCode.getText().toString());
        assertTrue(getCode.isEnabled());

        String code = backend.smsCodes.get(MOBILE);
        // Prefixing 9 makes the code wrong whatever its digits, so the server has to refuse it and
        // the screen has to stay open.
        type(forget, R.id.et_code, "9" + code);
        type(forget, R.id.et_password, "newpass");
        click(forget, R.id.tv_register);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(forget.isFinishing());
        type(forget, R.id.et_code, code);
        click(forget, R.id.tv_register);
        waitFor(forget::isFinishing);

        // The login activity is still alive underneath, so the new password is typed into it
        // directly.
        type(login, R.id.et_phone, MOBILE);
        type(login, R.id.et_password, "newpass");
        click(login, R.id.tv_login);
        waitFor(() -> !App.getToken().isEmpty());
    }
}
