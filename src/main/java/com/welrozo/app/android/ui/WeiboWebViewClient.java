/*
 * WebViewClient for WeiboActivity. It keeps link navigation inside the WebView, leaves page errors
 * and SSL errors to the default WebViewClient handling, and reloads the activity's url when the
 * refresh key is released.
 */
package com.welrozo.app.android.ui;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WeiboWebViewClient extends WebViewClient {
    final WeiboActivity activity;

    WeiboWebViewClient(WeiboActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load the requested URL itself instead of handing it to
        // another app.
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        // The default WebViewClient handling cancels the load, so a page with a certificate error
        // is not shown.
        super.onReceivedSslError(view, handler, error);
    }

    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        // Releasing the refresh key reloads activity.url before the default handling runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_REFRESH && event.getAction() == KeyEvent.ACTION_UP) {
            activity.webView.loadUrl(activity.url);
        }
        return super.shouldOverrideKeyEvent(view, event);
    }
}
