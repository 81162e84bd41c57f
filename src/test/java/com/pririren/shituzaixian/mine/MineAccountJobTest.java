/*
 * Drives the account screens of the mine area from start to finish against the backend fixture.
 * Each test logs in seeded user 1, starts an activity, types and clicks through it, then checks
 * both the widgets and the backend rows the requests changed. Prompts are answered through
 * confirm, which presses the positive button of the dialog shown last, and pick chains a click, a
 * list choice and that confirmation. Several checks depend on seed data: the user's nickname and
 * password, two addresses, and region lists whose item order decides which index gives which name.
 */
package com.pririren.shituzaixian.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.R;
import com.pririren.shituzaixian.ui.account.login.LoginActivity;
import com.pririren.shituzaixian.ui.mine.about.AboutActivity;
import com.pririren.shituzaixian.ui.mine.feedback.FeedBackActivity;
import com.pririren.shituzaixian.ui.mine.setting.SettingActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.UserInfoActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.changename.ChangeNameActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.changepassword.ChangePassWordActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.changephone.ChangePhone2Activity;
import com.pririren.shituzaixian.ui.mine.userinfo.changephone.ChangePhoneActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.MyAddressActivity;
import com.pririren.shituzaixian.ui.mine.userinfo.myaddress.newaddress.NewAddressActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MineAccountJobTest extends MineTest {
    /** Confirms the dialog showing last. */
    private void confirm() {
        // The screens show both framework and support-library AlertDialogs, and getButton sits on
        // neither common supertype, so the cast is chosen by instanceof.
        Dialog d = ShadowDialog.getLatestDialog();
        (d instanceof AlertDialog ? ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)).performClick();
        // Lets the work queued by the click run, such as dismissing the dialog or sending its
        // request, before the caller asserts.
        idle();
    }

    /** Chooses an option in the region picker showing last. */
    private void pick(Activity a, int id, int option) {
        // The click opens the picker, clickOnItem selects a position in its list, and confirm
        // accepts that choice, so the option is a zero-based index.
        click(a, id);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(option);
        confirm();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void settingsStorePushOnTheServerClearTheCacheAndSendFeedback() throws Exception {
        login("13800000001");
        // Puts 2048 zero bytes into the cache directory so the displayed cache size cannot read
        // 0.00B before clearing.
        Files.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp").toPath(), new byte[2048]);
        SettingActivity s = start(SettingActivity.class);
        CheckBox push = s.findViewById(R.id.chk_switcher);
        TextView cache = s.findViewById(R.id.tv_cache);
        // Push starts on for the seeded user.
        assertTrue(push.isChecked());
        assertFalse(cache.getText().toString().endsWith("0.00B"));
        click(s, R.id.ll_liveNotify);
        // The toggle goes through a request, so the test polls for the toast before reading the
        // checkbox and the users row.
        waitFor(() -> "已关闭直播提醒".equals(toast()));
        assertFalse(push.isChecked());
        assertEquals(0, row("users", "id", "1").getIntValue("is_push"));
        click(s, R.id.ll_clearCache);
        // Clearing the cache needs the confirmation; after it the size text must be exactly 0.00B.
        confirm();
        assertEquals("0.00B", cache.getText().toString());
        click(s, R.id.ll_feedBack);
        // started consumes the next started intent, so each click is checked against only the
        // screen it opened.
        assertEquals(FeedBackActivity.class.getName(), started(s));
        click(s, R.id.ll_about);
        assertEquals(AboutActivity.class.getName(), started(s));

        FeedBackActivity f = start(FeedBackActivity.class);
        // Submitting with empty content is refused by a toast and the screen stays open.
        click(f, R.id.tv_submit);
        assertEquals("请输入您的问题或建议", toast());
        type(f, R.id.et_content, "希望增加夜间模式");
        click(f, R.id.tv_submit);
        // Finishing marks the feedback as accepted, and the first feedback row then holds the
        // typed text.
        waitFor(f::isFinishing);
        assertEquals("希望增加夜间模式", backend.table("feedback").getJSONObject(0).getString("content"));
        AboutActivity about = start(AboutActivity.class);
        // The about text arrives by request, so the test waits for it.
        waitFor(() -> text(about).contains("仕途在线专注公务员考试培训"));
    }

    @Test
    public void accountInfoUploadsThePickedAvatarAndLogsOut() throws Exception {
        login("13800000001");
        UserInfoActivity u = start(UserInfoActivity.class);
        click(u, R.id.ll_head);
        // The avatar row starts a chooser for a result, and the same request is later answered at
        // receiveResult.
        ShadowActivity.IntentForResult chooser = shadowOf(u).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        File img = new File(u.getCacheDir(), "me.jpg");
        Files.write(img.toPath(), "JPEG".getBytes(StandardCharsets.UTF_8));
        // Returns a file Uri for a four-byte file, as a picked image would arrive.
        shadowOf(u).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(img)));
        waitFor(() -> "头像修改成功".equals(toast()));
        // The head_pic key stored on the user row must map to exactly the bytes of the picked
        // file.
        assertArrayEquals("JPEG".getBytes(StandardCharsets.UTF_8), backend.objects.get(row("users", "id", "1").getString("head_pic")));
        click(u, R.id.tv_exit);
        // Logging out is confirmed first; the token then reads as an empty string and the login
        // screen is the next one started.
        confirm();
        assertEquals("", App.getToken());
        assertEquals(LoginActivity.class.getName(), started(u));
    }

    @Test
    public void nicknameAndPasswordChangeOnlyWithTheOldPassword() {
        login("13800000001");
        ChangeNameActivity n = start(ChangeNameActivity.class);
        // The name field is filled in advance with the current nickname.
        assertEquals("学员小王", ((EditText) n.findViewById(R.id.et_name)).getText().toString());
        type(n, R.id.et_name, "王同学");
        click(n, R.id.tv_save);
        waitFor(n::isFinishing);
        assertEquals("王同学", row("users", "id", "1").getString("nick_name"));

        ChangePassWordActivity p = start(ChangePassWordActivity.class);
        type(p, R.id.tv_oldPwd, "000000");
        type(p, R.id.tv_newPwd, "abcdef");
        type(p, R.id.tv_newPwd2, "abcdef");
        click(p, R.id.tv_submit);
        // A wrong old password is refused by toast and the screen must stay open with the new
        // fields kept.
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(p.isFinishing());
        // Only the old password is retyped; both new-password fields still hold abcdef from
        // before.
        type(p, R.id.tv_oldPwd, "123456");
        click(p, R.id.tv_submit);
        waitFor(p::isFinishing);
        assertEquals("abcdef", row("users", "id", "1").getString("password"));
    }

    @Test
    public void phoneChangesAfterTheCurrentPhoneIsCheckedBySms() {
        login("13800000001");
        ChangePhoneActivity c = start(ChangePhoneActivity.class);
        assertEquals("13800000001", ((TextView) c.findViewById(R.id.tv_phone)).getText().toString());
        click(c, R.id.tv_getCode);
        // Asking for a code stores it in smsCodes under the current number, and the test reads it
        // from there to type it.
        waitFor(() -> backend.smsCodes.containsKey("13800000001"));
        type(c, R.id.et_code, backend.smsCodes.get("13800000001"));
        click(c, R.id.tv_next);
        // A one-element array lets the polling lambda keep the intent it finds, since a lambda
        // cannot assign a local variable.
        ShadowActivity.IntentForResult[] step2 = {null};
        // The code is checked by request, so the second step appears only later, as an activity
        // started for a result.
        waitFor(() -> (step2[0] = shadowOf(c).getNextStartedActivityForResult()) != null);
        assertEquals(ChangePhone2Activity.class.getName(), step2[0].intent.getComponent().getClassName());
        // Started with the captured intent so the second step gets the extras the first step put
        // on it.
        ChangePhone2Activity c2 = start(ChangePhone2Activity.class, step2[0].intent);
        type(c2, R.id.et_phone, "13900000009");
        click(c2, R.id.tv_save);
        waitFor(c2::isFinishing);
        assertEquals("13900000009", row("users", "id", "1").getString("mobile"));
        // Hands step two's result code back to step one, which must then close itself.
        shadowOf(c).receiveResult(step2[0].intent, shadowOf(c2).getResultCode(), null);
        assertTrue(c.isFinishing());
    }

    @Test
    public void addressesSetDefaultDeletePickAndPage() {
        login("13800000001");
        MyAddressActivity a = start(MyAddressActivity.class, new Intent().putExtra("isChoseAddress", true));
        View root = a.getWindow().getDecorView();
        waitFor(() -> rows(root) == 2);
        // Making the second address the default must uncheck the first, so only one default is
        // shown.
        tap(item(root, 1).findViewById(R.id.ll_default));
        waitFor(() -> !((CheckBox) item(root, 0).findViewById(R.id.chk_default)).isChecked()
                && ((CheckBox) item(root, 1).findViewById(R.id.chk_default)).isChecked());
        assertEquals(1, row("addresses", "id", "2").getIntValue("is_default"));
        // Deleting needs confirmation; after it address 1 is gone and address 2 moves to position
        // 0.
        tap(item(root, 0).findViewById(R.id.ll_delete));
        confirm();
        waitFor(() -> rows(root) == 1);
        assertNull(row("addresses", "id", "1"));
        tap(item(root, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("2", JSON.parseObject(shadowOf(a).getResultIntent().getStringExtra("address")).getString("id"));

        // With one address left, ten copies make eleven rows, so the first page of ten is full and
        // pulling up loads the last one.
        copies("addresses", row("addresses", "id", "2"), 10);
        MyAddressActivity paged = start(MyAddressActivity.class);
        View list = paged.getWindow().getDecorView();
        waitFor(() -> rows(list) == 10);
        pullUp(list);
        waitFor(() -> rows(list) == 11);
    }

    @Test
    public void addressesAreAddedAndEditedWithTheRegionPicker() {
        login("13800000001");
        NewAddressActivity n = start(NewAddressActivity.class);
        type(n, R.id.et_name, "张三");
        type(n, R.id.et_phone, "13700000000");
        type(n, R.id.et_address, "新华路1号");
        // Each picker lists the regions under the previous choice, so the province must be picked
        // before the city, and the city before the district.
        pick(n, R.id.tv_province, 2);
        pick(n, R.id.tv_city, 1);
        pick(n, R.id.tv_district, 1);
        assertTrue(text(n).contains("河北省") && text(n).contains("唐山市") && text(n).contains("路南区"));
        click(n, R.id.tv_save);
        waitFor(n::isFinishing);
        JSONObject added = row("addresses", "consignee", "张三");
        // The district is stored as a numeric code, not as the displayed name.
        assertEquals(130202, added.getIntValue("district"));

        // An id extra opens the screen in edit mode, filled from address 1.
        NewAddressActivity e = start(NewAddressActivity.class, new Intent().putExtra("id", "1"));
        waitFor(() -> text(e).contains("北京市") && text(e).contains("朝阳区"));
        type(e, R.id.et_address, "建国路99号");
        click(e, R.id.tv_save);
        waitFor(e::isFinishing);
        assertEquals("建国路99号", row("addresses", "id", "1").getString("address"));
        // Changing only the street must leave the loaded district code unchanged.
        assertEquals(110105, row("addresses", "id", "1").getIntValue("district"));
    }
}
