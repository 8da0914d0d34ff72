// Stand-in for OkGo 3.0.x (not served): the callback contract of a request.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Receives the outcome of a request on the main thread; convertResponse runs on OkHttp's thread.
 */
public interface Callback<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;

    void onSuccess(Response<T> response);

    void onCacheSuccess(Response<T> response);

    void onError(Response<T> response);
}
