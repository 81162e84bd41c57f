// Stand-in for OkGo 3 (not served): a request with a tag; execute sends it on okhttp 2.7.5 to the URL after Net.rewrite (the server setting) and reports to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;

import java.io.IOException;

import lnkj.lnlibrary.helper.net.Net;

public abstract class Request<T, R extends Request> {
    private static final Handler main = new Handler(Looper.getMainLooper());
    protected final String url;
    protected Object tag;

    protected Request(String url) { this.url = url; }

    protected abstract com.squareup.okhttp.Request.Builder method(com.squareup.okhttp.Request.Builder builder);

    @SuppressWarnings("unchecked")
    public R tag(Object tag) { this.tag = tag; return (R) this; }

    public void execute(final AbsCallback<T> callback) {
        callback.onStart(this);
        // The URL first passes through Net.rewrite, which OkGo itself does not do.
        com.squareup.okhttp.Request.Builder builder = new com.squareup.okhttp.Request.Builder().url(Net.rewrite(url));
        if (tag != null) builder.tag(tag);
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(method(builder).build());
        call.enqueue(new Callback() {
            @Override public void onFailure(com.squareup.okhttp.Request request, IOException e) { fail(); }

            @Override public void onResponse(com.squareup.okhttp.Response response) {
                try {
                    if (!response.isSuccessful()) {
                        response.body().close();
                        throw new IOException("HTTP " + response.code());
                    }
                    final T body = callback.convertResponse(response);
                    main.post(new Runnable() {
                        public void run() {
                            if (call.isCanceled()) return;
                            callback.onSuccess(new Response<T>(body));
                            callback.onFinish();
                        }
                    });
                } catch (Throwable e) {
                    fail();
                }
            }

            private void fail() {
                main.post(new Runnable() {
                    public void run() {
                        if (call.isCanceled()) return;
                        // The error Response has a null body and no exception, whereas OkGo's
                        // Response carries the Throwable that made the request fail.
                        callback.onError(new Response<T>(null));
                        callback.onFinish();
                    }
                });
            }
        });
    }
}
