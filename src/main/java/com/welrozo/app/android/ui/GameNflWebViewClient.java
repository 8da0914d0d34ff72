/*
 * Web view client for GameNflActivity. Page and SSL errors are left to the default WebViewClient
 * handling. A released refresh key reloads the activity's url into its webView.
 */
package com.welrozo.app.android.ui;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class GameNflWebViewClient extends WebViewClient {
    final GameNflActivity activity;

    GameNflWebViewClient(GameNflActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webview, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Default WebViewClient handling cancels the load when an SSL error is reported.
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * 添加关于按键事件处理
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Only the refresh key reloads activity.url, and the default result is still returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_REFRESH && event.getAction() == KeyEvent.ACTION_UP) {
            activity.webView.loadUrl(activity.url);
        }
        // The key is never consumed here, so the WebView still receives the refresh key after the
        // reload has been started.
        return super.shouldOverrideKeyEvent(view, event);
    }
}
