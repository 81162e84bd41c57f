// Stand-in for okhttputils 2.0 (not served): sends the form POST on okhttp 2.7.5 (URL via Net.rewrite) and hands body or error to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.util.Map;

import lnkj.lnlibrary.helper.net.Net;

public class RequestCall {
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final Request request;

    public RequestCall(String url, Map<String, String> params) {
        FormEncodingBuilder form = new FormEncodingBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
        // The URL goes through Net.rewrite first, which okhttputils does not do.
        request = new Request.Builder().url(Net.rewrite(url)).post(form.build()).build();
    }

    public void execute(final StringCallback callback) {
        OkHttpUtils.getClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(final Request req, final IOException e) {
                main.post(new Runnable() { public void run() { callback.onError(req, e); } });
            }

            @Override public void onResponse(Response response) {
                try {
                    final String body = response.body().string();
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                    main.post(new Runnable() { public void run() { callback.onResponse(body); } });
                } catch (final IOException e) {
                    onFailure(request, e);
                }
            }
        });
    }
}
