// Stand-in for okhttputils 2.0 (not served): receives the response body as text, on the main thread.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class StringCallback {
    public abstract void onError(Request request, Exception e);
    public abstract void onResponse(String response);
}
