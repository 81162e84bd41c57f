// Stand-in for OkGo 3 (not served): a request's outcome (the body on success, null on failure).
package com.lzy.okgo.model;

/**
 * Only the body here; the library's Response also gives the code and exception.
 */
public class Response<T> {
    private final T body;

    public Response(T body) { this.body = body; }

    public T body() { return body; }
}
