/*
 * Checks the login screen against the Backend. A wrong password shows an error toast and stores no
 * token. The password 123456 stores a token and starts MainActivity. An empty form is refused,
 * with the phone field's hint as the toast and no screen started.
 */
package com.pririren.shituzaixian.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.BackendTest;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.login.LoginActivity;
import com.pririren.shituzaixian.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LoginJobTest extends BackendTest {
    @Test
    public void wrongPasswordIsRefusedThenTheRightOneOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("bad");
        click(login, R.id.tv_login);
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // App.getToken gives an empty string, not null, when nobody is logged in.
        assertEquals("", App.getToken());

        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        click(login, R.id.tv_login);
        waitFor(() -> !App.getToken().isEmpty());
        // The started intent is read only after the token is set, because MainActivity follows a
        // successful login.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyFieldIsRefusedWithItsHint() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login);
        // Compares against the phone field's own hint, so the check holds whatever that hint says.
        assertEquals(((EditText) login.findViewById(R.id.et_phone)).getHint().toString(), ShadowToast.getTextOfLatestToast());
        // Validation stops before any request, so no screen is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
