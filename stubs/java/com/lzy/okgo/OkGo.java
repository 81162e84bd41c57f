// Stand-in for OkGo 3 (not served): entry point for requests sent on okhttp 2.7.5, with cancel by tag; init keeps the application context.
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.request.GetRequest;
import com.squareup.okhttp.OkHttpClient;

public class OkGo {
    private static final OkGo instance = new OkGo();
    private final OkHttpClient client = new OkHttpClient();
    private Application context;

    public static OkGo getInstance() { return instance; }

    public OkGo init(Application app) { context = app; return this; }

    /**
     * Returns null before init; the library throws instead.
     */
    public Context getContext() { return context; }

    public OkHttpClient getOkHttpClient() { return client; }

    public static <T> GetRequest<T> get(String url) { return new GetRequest<>(url); }

    /** Cancels the running requests made with this tag; their callbacks are not called. */
    public void cancelTag(Object tag) { client.cancel(tag); }
}
