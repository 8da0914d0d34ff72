// Stand-in for OkGo 3.0.x (not served): base callback with empty optional hooks.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/**
 * Leaves onSuccess and convertResponse to subclasses.
 */
public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onCacheSuccess(Response<T> response) {
    }

    /**
     * Does nothing here; OkGo's version prints the exception's stack trace.
     */
    @Override
    public void onError(Response<T> response) {
    }
}
