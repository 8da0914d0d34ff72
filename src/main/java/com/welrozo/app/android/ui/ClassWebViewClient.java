/*
 * Routes link taps inside the class page's WebView to native screens and lets a refresh key reload
 * the page. Only three custom links open Class101Activity. Every URL is reported as handled, so no
 * link is ever loaded in the WebView itself.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;
import android.net.http.SslError;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ClassWebViewClient extends WebViewClient {
    final ClassActivity activity;
    /**
     * The page that a refresh key loads again, fixed at construction rather than taken from
     * whatever page is currently shown.
     */
    final String url;

    ClassWebViewClient(ClassActivity classActivity, String url) {
        this.activity = classActivity;
        this.url = url;
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        super.onReceivedError(webView, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
        super.onReceivedSslError(webView, handler, sslError);
    }

    // Reloads the page when the refresh key is released
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_REFRESH && event.getAction() == KeyEvent.ACTION_UP) {
            this.activity.webView.loadUrl(this.url);
        }
        // Starting a reload does not change the return value, so whether the key counts as handled
        // is left to the base class.
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        Intent intent = new Intent();

        // The "schedules" and "rules" links both pass type 1 and "super_star" passes type 0, so
        // two of the links produce identical intents. Any other URL starts nothing.
        if (url.equals("nflchina:schedules")) {
            intent.setClass(this.activity, Class101Activity.class);
            intent.putExtra("type", 1);
            this.activity.startActivity(intent);
        } else if (url.equals("nflchina:class101&type=super_star")) {
            intent.setClass(this.activity, Class101Activity.class);
            intent.putExtra("type", 0);
            this.activity.startActivity(intent);
        } else if (url.equals("nflchina:class101&type=rules")) {
            intent.setClass(this.activity, Class101Activity.class);
            intent.putExtra("type", 1);
            this.activity.startActivity(intent);
        }

        return true;
    }
}
