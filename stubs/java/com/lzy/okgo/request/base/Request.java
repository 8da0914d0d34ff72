// Stand-in for OkGo 3.0.x (not served): the request builder shared by GET and POST.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/**
 * Collects tag, parameters and cache settings, then runs the call on OkHttp and delivers the
 * converted result to the callback on the main thread.
 */
public abstract class Request<T, R extends Request> {

    protected final String url;
    protected Object tag;
    protected final Map<String, List<String>> params = new LinkedHashMap<>();
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.DEFAULT;
    protected long cacheTime = -1;

    protected Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /**
     * Adds a parameter; isReplace (default true) replaces earlier values of the key instead of adding one. A null key
     * or value is skipped.
     */
    @SuppressWarnings("unchecked")
    public R params(String key, String value, boolean... isReplace) {
        if (key == null || value == null) {
            return (R) this;
        }
        boolean replace = isReplace == null || isReplace.length == 0 || isReplace[0];
        List<String> values = params.get(key);
        if (values == null || replace) {
            values = new ArrayList<>();
            params.put(key, values);
        }
        values.add(value);
        return (R) this;
    }

    /** Adds each pair as {@link #params(String, String, boolean...)} does. */
    @SuppressWarnings("unchecked")
    public R params(Map<String, String> params, boolean... isReplace) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            params(entry.getKey(), entry.getValue(), isReplace);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    /** Maximum age of a cached body in milliseconds; negative means it never goes stale. */
    @SuppressWarnings("unchecked")
    public R cacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
        return (R) this;
    }

    /** Builds the OkHttp request (without the tag). */
    protected abstract okhttp3.Request.Builder buildRequest();

    /** Runs the request; the callback's result type need not be spelled on the request (OkGo.get(url) infers Object). */
    public void execute(Callback<? extends T> callback) {
        enqueue(callback);
    }

    private <C> void enqueue(final Callback<C> callback) {
        final OkGo okGo = OkGo.getInstance();
        final okhttp3.Request request = buildRequest().tag(tag).build();
        final boolean useCache = cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST && cacheKey != null;
        if (useCache) {
            byte[] cached = okGo.getCache(cacheKey, cacheTime);
            if (cached != null) {
                try {
                    final C body = callback.convertResponse(rebuild(request, 200, "cache", cached));
                    okGo.getDelivery().post(() -> callback.onCacheSuccess(Response.success(body, 200, true)));
                } catch (Throwable ignored) {
                    // An unreadable cache entry is simply skipped; the network result follows.
                }
            }
        }
        okGo.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                okGo.getDelivery().post(() -> callback.onError(Response.<C>error(e, -1)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                final int code = raw.code();
                try {
                    if (!raw.isSuccessful()) {
                        throw new IOException("HTTP " + code + " " + raw.message());
                    }
                    ResponseBody rawBody = raw.body();
                    byte[] bytes = rawBody == null ? new byte[0] : rawBody.bytes();
                    final C body = callback.convertResponse(rebuild(request, code, raw.message(), bytes));
                    if (useCache) {
                        okGo.putCache(cacheKey, bytes);
                    }
                    okGo.getDelivery().post(() -> callback.onSuccess(Response.success(body, code, false)));
                } catch (Throwable t) {
                    okGo.getDelivery().post(() -> callback.onError(Response.<C>error(t, code)));
                } finally {
                    raw.close();
                }
            }
        });
    }

    private static okhttp3.Response rebuild(okhttp3.Request request, int code, String message, byte[] bytes) {
        return new okhttp3.Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message(message)
                .body(ResponseBody.create((MediaType) null, bytes))
                .build();
    }
}
