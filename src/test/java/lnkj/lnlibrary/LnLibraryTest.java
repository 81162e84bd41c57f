/*
 * Checks, under Robolectric, three behaviours the library's screens rely on. The first two tests
 * cover an activity and a fragment built on the MVP base classes. Each lifecycle hook appends to
 * the shared static log, and the tests compare that log with the expected order and check when the
 * presenter holds its view. The third test stores a user token and starts a local HttpServer whose
 * address goes into the app.server system property. It then posts through Net, and call() waits
 * for the callback, which records the reply's info and whether it ran on the main looper. serve()
 * must precede call(), and tearDown() undoes both.
 */
package lnkj.lnlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pririren.shituzaixian.ui.account.UserInfoModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lnkj.lnlibrary.helper.mvp.BasePresenterImpl;
import lnkj.lnlibrary.helper.mvp.BaseView;
import lnkj.lnlibrary.helper.mvp.MVPBaseActivity;
import lnkj.lnlibrary.helper.mvp.MVPBaseFragment;
import lnkj.lnlibrary.helper.net.Net;
import lnkj.lnlibrary.helper.net.ResponseResult;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/** The rules every screen rests on: MVP lifecycle order, Net dispatch and token, result parsing. */
@RunWith(RobolectricTestRunner.class)
public class LnLibraryTest {
    /**
     * Static because Robolectric and the fragment manager construct Screen and Page themselves; it
     * outlives a single test, so each test clears it first.
     */
    static final List<String> log = new ArrayList<>();

    public interface V extends BaseView {
    }

    public static class P extends BasePresenterImpl<V> {
        /**
         * Exposes the protected mView so the tests can see whether the presenter currently holds
         * the screen; it is expected to be null after destroy.
         */
        V view() {
            return mView;
        }
    }

    /** Binds its view after super.onCreate, as most screens do with ButterKnife. */
    public static class Screen extends MVPBaseActivity<V, P> implements V {
        TextView label;

        @Override protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
        P presenter() { return mPresenter; }
        /**
         * label is set only after super.onCreate returns, so "bound=true" in onFirstIn requires
         * the base class to run its hooks after this whole override has finished.
         */
        @Override protected void onCreate(Bundle b) { super.onCreate(b); label = (TextView) findViewById(android.R.id.text1); }
        @Override protected void onFirstIn(Bundle b) { log.add("first bound=" + (label != null) + " attached=" + (mPresenter.view() == this)); }
        @Override protected void initView_Bindings() { log.add("init"); }
        @Override protected void onReady() { log.add("ready"); }
        @Override protected void onPaused() { log.add("paused"); }
        @Override protected void onDestroyed() { log.add("destroyed"); }
    }

    /** Binds its view after super.onCreateView, as most fragments do. */
    public static class Page extends MVPBaseFragment<V, P> implements V {
        TextView label;

        @Override protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
        /**
         * As in Screen, label exists only once super.onCreateView has returned, so the hooks must
         * run after onCreateView completes.
         */
        @Override public View onCreateView(LayoutInflater i, ViewGroup c, Bundle b) { View v = super.onCreateView(i, c, b); label = (TextView) v.findViewById(android.R.id.text1); return v; }
        @Override protected void onFirstIn(Bundle b) { log.add("first bound=" + (label != null) + " attached=" + (mPresenter.view() == this)); }
        @Override protected void initView_Bindings() { log.add("init"); }
        @Override protected void onReady() { log.add("ready"); }
        @Override protected void onPaused() { log.add("paused"); }
        @Override protected void onDestroyed() { log.add("destroyed"); }
    }

    public static class Host extends AppCompatActivity {
    }

    /**
     * Field names mirror the keys in the served JSON; the test reads parsed values back only
     * through the getters.
     */
    public static class Item {
        private String id;
        private String nick_name;
        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getNick_name() { return nick_name; }
        public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    }

    private HttpServer server;
    private final List<String> requests = new ArrayList<>();
    /**
     * The ResponseResult from the latest onSucceed, kept so assertions can parse its data after
     * call returns.
     */
    private ResponseResult last;

    @After
    public void tearDown() {
        // Stopping the server frees its port, and clearing app.server keeps a later test from
        // sending to a closed address.
        if (server != null) server.stop(0);
        System.clearProperty("app.server");
    }

    @Test
    public void activityHooksRunAfterTheSubclassBoundItsViews() {
        log.clear();
        ActivityController<Screen> c = Robolectric.buildActivity(Screen.class).setup();
        // The cycle pause, resume, pause expects "ready" and "paused" once per cycle, while
        // "first" and "init" appear only once.
        c.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("first bound=true attached=true", "init", "ready", "paused", "ready", "paused", "destroyed"), log);
        // After destroy, the presenter must no longer hold the activity.
        assertNull(c.get().presenter().view());
    }

    @Test
    public void fragmentHooksRunAfterOnCreateViewReturned() {
        log.clear();
        ActivityController<Host> c = Robolectric.buildActivity(Host.class).setup();
        // commitNow runs the transaction synchronously, so the fragment's view and hooks exist
        // before the host is paused.
        c.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Page()).commitNow();
        // The host drives the fragment; only the initial resume happened, so the log expects a
        // single "ready".
        c.pause().destroy();
        assertEquals(Arrays.asList("first bound=true attached=true", "init", "ready", "paused", "destroyed"), log);
    }

    @Test
    public void netSendsTheTokenAndDispatchesOnTheMainThread() throws Exception {
        UserInfoModel user = new UserInfoModel();
        user.setId("7");
        user.setToken("TOK");
        UserInfoModel.update(user);
        serve("{\"status\":1,\"info\":\"ok\",\"data\":[{\"id\":\"3\",\"nick_name\":\"a\"}]}");
        // The URL's own host is never contacted: the request must reach the local server named in
        // app.server. It keeps the path and query, drops the double slash after the host, and
        // carries a form body of the given names and values plus token=TOK.
        assertEquals("succeed ok main", call("138"));
        assertEquals("/api/User/x?a=1 mobile=138&p=2&token=TOK", requests.get(0));
        // The data here is an array, so getList yields the items, while getConvert, which reads a
        // single object, gives null.
        assertEquals("a", last.getList(Item.class).get(0).getNick_name());
        assertNull(last.getConvert(Item.class));

        serve("{\"status\":1,\"info\":\"up\",\"data\":{\"id\":\"5\"}}");
        // A File value turns the post into a multipart upload; the check looks for the part's
        // filename, the file's text and the token in the raw body.
        File f = File.createTempFile("upload", ".jpg");
        try (FileWriter w = new FileWriter(f)) { w.write("IMG"); }
        assertEquals("succeed up main", call(f));
        // requests keeps every request since the first serve, so the upload is the last entry, not
        // the first.
        String body = requests.get(requests.size() - 1);
        assertTrue(body, body.contains("filename=\"" + f.getName() + "\"") && body.contains("IMG") && body.contains("TOK"));
        // Object data is the mirror case: getConvert fills one Item and getList gives null.
        assertEquals("5", last.getConvert(Item.class).getId());
        assertNull(last.getList(Item.class));

        serve("{\"status\":0,\"info\":\"bad\",\"data\":null}");
        // status 0 counts as failure even with HTTP 200, and the server's info reaches onFailed.
        assertEquals("failed bad main", call("1"));

        server.stop(0);
        server = null;
        // With nothing listening, the connection fails; only the "failed " prefix is checked
        // because the info then does not come from the server.
        assertTrue(call("1").startsWith("failed "));
    }

    private void serve(final String answer) throws Exception {
        if (server != null) server.stop(0);
        // Port 0 lets the system pick a free port; the actual port is read back below for
        // app.server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at "/" answers every path with the same fixed answer after storing the URI
        // and the full body.
        server.createContext("/", ex -> {
            InputStream in = ex.getRequestBody();
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the body, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) raw.write(buf, 0, n);
            // The handler runs on a server thread, not the test thread, so additions to the shared
            // list are made under its lock.
            synchronized (requests) { requests.add(ex.getRequestURI() + " " + new String(raw.toByteArray(), StandardCharsets.UTF_8)); }
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            // Sending the exact length gives the client a fixed-length response, completed when
            // the body stream below is closed.
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        });
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private String call(Object value) throws Exception {
        // A one-element array lets the anonymous callback hand its text back to this method.
        final String[] got = {null};
        Net.getInstance().post("https://api.example//api/User/x?a=1", new String[]{"mobile", "p"}, new Object[]{value, 2}, new CallbackListener<ResponseResult>() {
            @Override
            public void onSucceed(ResponseResult r) {
                super.onSucceed(r);
                last = r;
                // Robolectric runs the test on the main looper's thread, so " main" appears only
                // if Net delivers the callback there rather than on its network thread.
                got[0] = "succeed " + r.getInfo() + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other");
            }

            @Override
            public void onFailed(ResponseResult r) {
                super.onFailed(r);
                got[0] = "failed " + r.getInfo() + (Looper.myLooper() == Looper.getMainLooper() ? " main" : " other");
            }
        });
        // Polls at most 200 times 25 ms, about five seconds. Each round idles the main looper so
        // callbacks posted to it actually run. If none arrives, call returns null and the caller's
        // assertion fails.
        for (int i = 0; i < 200 && got[0] == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return got[0];
    }
}
