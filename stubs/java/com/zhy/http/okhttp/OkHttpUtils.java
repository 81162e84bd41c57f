// Stand-in for okhttputils 2.0 (not served): builds form POSTs and sends them on okhttp 2.7.5.
package com.zhy.http.okhttp;

import com.squareup.okhttp.OkHttpClient;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() { return client; }

    public static PostFormBuilder post() { return new PostFormBuilder(); }
}
