package com.welrozo.app.android.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * WebView for the app's H5 pages (articles with comments, courses, the game page): JavaScript
 * and DOM storage are on.
 */
public class MyWebView extends WebView {

    public MyWebView(Context context) {
        super(context);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        // The H5 pages need JavaScript and DOM storage.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }

    /**
     * Drops the cached pages, so the load or reload just requested comes from the server and
     * shows a new comment or the logged-in state at once.
     */
    public void refresh() {
        // true also removes the cached files on disk, not only the in-memory cache.
        clearCache(true);
    }
}
