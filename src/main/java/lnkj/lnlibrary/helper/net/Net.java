/*
 * Every request goes through send, which shows the dialog if a context is given and builds a form
 * body plus the token field. It then rewrites the URL and enqueues the call on one shared OkHttp
 * client. Network and parse outcomes both become a ResponseResult posted to the main looper, where
 * the Sink built by post or post1 routes it to the listener. keys and values are parallel arrays
 * read by index, so values must be at least as long as keys.
 */
package lnkj.lnlibrary.helper.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.pririren.shituzaixian.App;
import com.pririren.shituzaixian.ui.practice.dopractice.testpagelist.NewCallbackListener;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

import lnkj.lnlibrary.helper.helper.DialogManager;
import lnkj.lnlibrary.helper.net.callback.CallbackListener;

/**
 * Form POSTs to the app's server. Every request carries the login token; a File value is sent as a
 * multipart file part. The answer envelope goes to onSucceed (status 1) or onFailed (anything else,
 * or no answer), then onFinish, always on the main thread.
 */
public class Net {
    /** JVM system property naming the server to use instead of each URL's own host. */
    public static final String SERVER_PROPERTY = "app.server";
    private static Net instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    private interface Sink {
        void done(ResponseResult result);
    }

    public static synchronized Net getInstance() {
        if (instance == null) instance = new Net();
        return instance;
    }

    /**
     * The URL as sent: with the server setting, its scheme and host are replaced (a URL without
     * them is taken as a path) and path and query are kept, except that a path starting with "//"
     * starts with one "/" (a request target starting with "//" reads as a host to an HTTP server).
     */
    public static String rewrite(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.isEmpty() || url == null) return url;
        int host = url.indexOf("://");
        int path = host < 0 ? 0 : url.indexOf('/', host + 3);
        // Prefixing "/" and then collapsing leading slashes leaves exactly one, so a bare path
        // like api/x becomes /api/x; with no slash after the host the result is just "/".
        String rest = path < 0 ? "/" : ("/" + url.substring(path)).replaceFirst("^/+", "/");
        return server.replaceAll("/+$", "") + rest;
    }

    public void post(String url, String[] keys, Object[] values, final CallbackListener<ResponseResult> listener) {
        send(url, keys, values, listener.getCtx(), new Sink() {
            @Override
            public void done(ResponseResult result) {
                // Only status 1 counts as success; network, URL and parse failures carry status 0
                // and so land in onFailed.
                if (result.status == 1) listener.onSucceed(result);
                else listener.onFailed(result);
                listener.onFinish();
            }
        });
    }

    public void post1(String url, String[] keys, Object[] values, final NewCallbackListener<ResponseResult> listener) {
        // onStart runs on the calling thread, before the request is built.
        listener.onStart();
        send(url, keys, values, listener.getCtx(), new Sink() {
            @Override
            public void done(ResponseResult result) {
                if (result.status == 1) listener.onSucceed(result);
                else listener.onFailed(result);
                listener.onFinish();
            }
        });
    }

    private void send(String url, String[] keys, Object[] values, Context dialogContext, final Sink sink) {
        if (dialogContext != null) DialogManager.showDialog(dialogContext, "加载中...");
        boolean multipart = false;
        // A single File anywhere in values switches the whole body to multipart; otherwise every
        // value goes URL-encoded as text.
        for (Object v : values) multipart |= v instanceof File;
        String token = App.getToken();
        RequestBody body;
        if (multipart) {
            MultipartBuilder b = new MultipartBuilder().type(MultipartBuilder.FORM);
            for (int i = 0; i < keys.length; i++) {
                if (values[i] instanceof File) {
                    File f = (File) values[i];
                    b.addFormDataPart(keys[i], f.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), f));
                } else {
                    b.addFormDataPart(keys[i], text(values[i]));
                }
            }
            // The token is sent after the caller's fields; a null token goes as an empty string.
            body = b.addFormDataPart("token", text(token)).build();
        } else {
            FormEncodingBuilder b = new FormEncodingBuilder();
            for (int i = 0; i < keys.length; i++) b.add(keys[i], text(values[i]));
            body = b.add("token", text(token)).build();
        }
        Request request;
        try {
            // Request.Builder rejects a malformed URL with IllegalArgumentException, which is
            // turned into a delivered status-0 result.
            request = new Request.Builder().url(rewrite(url)).post(body).build();
        } catch (IllegalArgumentException e) {
            deliver(sink, new ResponseResult(0, "请求地址无效", null));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                deliver(sink, new ResponseResult(0, "网络连接失败,请检查网络", null));
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body is read even for an HTTP error code, so an envelope sent with a non-2xx
                // code still supplies its info.
                String text = response.body().string();
                ResponseResult result;
                try {
                    JSONObject o = JSON.parseObject(text, Feature.OrderedField);
                    Object data = o.get("data");
                    // A string data value is kept without its quotes; objects and arrays are
                    // written back to JSON text for ResponseResult to parse later.
                    String raw = data == null ? null : data instanceof String ? (String) data : JSON.toJSONString(data);
                    // A non-2xx HTTP code forces status 0 even when the body says 1.
                    result = new ResponseResult(response.isSuccessful() ? o.getIntValue("status") : 0, o.getString("info"), raw);
                } catch (Exception e) {
                    // Unparsable or empty text ends here; the message depends on whether the HTTP
                    // code was successful.
                    result = new ResponseResult(0, response.isSuccessful() ? "数据解析失败" : "服务器错误(" + response.code() + ")", null);
                }
                deliver(sink, result);
            }
        });
    }

    private void deliver(final Sink sink, final ResponseResult result) {
        // The Sink and listener hooks run on the main thread, not on OkHttp's worker thread.
        main.post(new Runnable() {
            @Override
            public void run() {
                sink.done(result);
            }
        });
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
