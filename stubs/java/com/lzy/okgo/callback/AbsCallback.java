// Stand-in for OkGo 3 (not served): request callback; convertResponse runs on the worker thread, the other methods on the main thread (onStart, then onSuccess or onError, then onFinish).
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> {
    public void onStart(Request<T, ? extends Request> request) { }
    public abstract void onSuccess(Response<T> response);
    public void onError(Response<T> response) { }
    public void onFinish() { }
    public void downloadProgress(Progress progress) { }
    public abstract T convertResponse(com.squareup.okhttp.Response response) throws Throwable;
}
