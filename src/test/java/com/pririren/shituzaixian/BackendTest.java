package com.pririren.shituzaixian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.pririren.backend.Backend;
import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.squareup.okhttp.Dispatcher;
import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import lnkj.lnlibrary.helper.net.Net;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Runs each test against a fresh backend stand-in on a free port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTest {
    protected Backend backend;

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        // Port 0 picks a free port for each test. The app reads the address from app.server.
        System.setProperty("app.server", backend.start(0));
        // Login state and the VIP flag are static, so they carry across tests unless reset here.
        UserInfoModel.clear();
        App.isVip = 0;
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Cleared so nothing after this test points at the stopped server.
        System.clearProperty("app.server");
    }

    /** Logs the seed user with this mobile in, as the login screen leaves it. */
    protected UserInfoModel login(String mobile) {
        JSONObject user = Backend.find(backend.table("users"), "mobile", mobile);
        // The token is made up here and registered with the backend directly, so no login request
        // runs.
        String token = "test-token-" + mobile;
        backend.tokens.put(token, user.getString("id"));
        UserInfoModel model = user.toJavaObject(UserInfoModel.class);
        model.setToken(token);
        UserInfoModel.update(model);
        return model;
    }

    /** Starts a screen as a phone does (no layout for a screen that finished while resuming). */
    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).create().start().postCreate(null).resume();
        if (!c.get().isFinishing()) c.visible();
        // Lets work posted during create and resume run before the test looks at the screen.
        idle();
        return c.get();
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    /** Runs the main looper until the condition holds (requests finish on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // Ten seconds of wall time. On timeout the failure shows the latest toast, which often
        // carries the app's error message.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            idle();
            // The short real sleep gives network threads time to deliver before the looper runs
            // again.
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /** Taps a view and lets the main looper run (ButterKnife takes no second tap before that). */
    protected void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    protected void idle() {
        // Advances the main looper's clock by 10 ms, running everything due, including delayed
        // posts within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** All visible text under a view, for asserting what a screen shows. */
    protected static String text(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return "";
        // Each text ends in a newline. Hints are not included.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(text(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    protected static String text(Activity a) {
        return text(a.getWindow().getDecorView());
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** The next screen the activity starts (other intents, such as the permission request, are passed over). */
    protected Intent next(Activity a, Class<?> cls) {
        Intent i;
        // Waits for any started intent and drops those without a component. It repeats until one
        // names a screen, then checks that screen is cls.
        do waitFor(() -> shadowOf(a).peekNextStartedActivity() != null); while ((i = next(a)).getComponent() == null);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The fragment of this class in the activity or one level inside its fragments. */
    protected static <T extends Fragment> T find(FragmentActivity a, Class<T> cls) {
        // Only one level of child fragments is searched. The first match in manager order wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return cls.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    protected static RecyclerView list(View root) {
        return root.findViewById(R.id.mList);
    }

    protected static int rows(View root) {
        // -1 means no adapter is set yet, as distinct from an empty list.
        return list(root).getAdapter() == null ? -1 : list(root).getAdapter().getItemCount();
    }

    /** The laid-out row at this position (scrolled into view). */
    protected View cell(RecyclerView rv, int position) {
        // A row exists only once laid out, so this scrolls to it and waits for the layout.
        rv.scrollToPosition(position);
        waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last row of a stand-in table. */
    protected JSONObject last(String table) {
        // Throws on an empty table.
        return backend.table(table).getJSONObject(backend.table(table).size() - 1);
    }

    /** The body a URL the app loads answers with. */
    protected static String fetch(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(Net.rewrite(url)).openStream(), "UTF-8")) {
            // The "\\A" delimiter reads the whole body as one token. An empty body throws.
            return in.useDelimiter("\\A").next();
        }
    }

    /** Lets every okhttputils request finish and its answer run on the main thread. */
    protected void waitForLists() {
        // okhttputils and Net use separate clients, so each has its own wait.
        Dispatcher net = OkHttpUtils.getClient().getDispatcher();
        waitFor(() -> net.getRunningCallCount() + net.getQueuedCallCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets every Net request finish and its answer run on the main thread. */
    protected void waitForNet() {
        Dispatcher net;
        try {
            // Net keeps its client private, so reflection reads the "client" field. Renaming that
            // field breaks this.
            Field client = Net.class.getDeclaredField("client");
            client.setAccessible(true);
            net = ((OkHttpClient) client.get(Net.getInstance())).getDispatcher();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        waitFor(() -> net.getRunningCallCount() + net.getQueuedCallCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }
}
