// Stand-in for OkGo 3.0.x (not served): the result handed to callbacks.
package com.lzy.okgo.model;

/**
 * A converted body, or the failure that prevented one.
 */
public class Response<T> {

    private final T body;
    private final Throwable exception;
    private final int code;
    private final boolean fromCache;

    private Response(T body, Throwable exception, int code, boolean fromCache) {
        this.body = body;
        this.exception = exception;
        this.code = code;
        this.fromCache = fromCache;
    }

    public static <T> Response<T> success(T body, int code, boolean fromCache) {
        return new Response<>(body, null, code, fromCache);
    }

    public static <T> Response<T> error(Throwable exception, int code) {
        return new Response<>(null, exception, code, false);
    }

    public T body() {
        return body;
    }
}
