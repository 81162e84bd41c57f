// Stand-in for OkGo 3 (not served): a request's outcome (body on success, exception on failure).
package com.lzy.okgo.model;

public class Response<T> {
    private final T body;
    private final Throwable exception;

    public Response(T body, Throwable exception) { this.body = body; this.exception = exception; }

    public T body() { return body; }
    public Throwable getException() { return exception; }
    public boolean isSuccessful() { return exception == null; }
}
