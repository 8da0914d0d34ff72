// Stand-in for OkGo 3.0.x (not served): only the members this app calls; hands each request to OkHttp.
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Entry point: builds GET/POST requests, owns the OkHttp client, the main-thread delivery
 * handler and the in-memory response cache.
 */
public class OkGo {

    private static OkGo instance;

    private Application context;
    private OkHttpClient okHttpClient;
    private final Handler delivery = new Handler(Looper.getMainLooper());
    /**
     * The cache lives only in this map and is lost with the process, whereas OkGo keeps cached
     * responses in a database.
     */
    private final Map<String, CacheEntry> cache = new HashMap<>();

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Application getContext() {
        return context;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public Handler getDelivery() {
        return delivery;
    }

    /** Cancels every queued or running call that was started with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : getOkHttpClient().dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : getOkHttpClient().dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /** Returns the cached body for the key, or null when absent or older than maxAgeMillis (negative = never stale). */
    public synchronized byte[] getCache(String key, long maxAgeMillis) {
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        if (maxAgeMillis >= 0 && System.currentTimeMillis() - entry.time > maxAgeMillis) {
            cache.remove(key);
            return null;
        }
        return entry.body;
    }

    public synchronized void putCache(String key, byte[] body) {
        cache.put(key, new CacheEntry(body, System.currentTimeMillis()));
    }

    private static class CacheEntry {
        final byte[] body;
        final long time;

        CacheEntry(byte[] body, long time) {
            this.body = body;
            this.time = time;
        }
    }
}
