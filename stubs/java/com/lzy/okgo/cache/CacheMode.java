// Stand-in for OkGo 3.0.x (not served): the cache modes this app uses.
package com.lzy.okgo.cache;

/**
 * How a request uses the in-memory cache.
 */
public enum CacheMode {
    /** No cache: only the network. */
    DEFAULT,
    /** Deliver a fresh cached body first (onCacheSuccess), then request and refresh the cache. */
    FIRST_CACHE_THEN_REQUEST
}
