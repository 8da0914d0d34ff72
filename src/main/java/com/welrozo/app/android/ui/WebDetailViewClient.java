/*
 * WebViewClient for WebDetailActivity that keeps every navigation inside the WebView and leaves
 * SSL errors to the default handling. It also reloads activity.url when a refresh key is released.
 */
package com.welrozo.app.android.ui;

import android.net.http.SslError;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebDetailViewClient extends WebViewClient {
    final WebDetailActivity activity;

    WebDetailViewClient(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书校验失败时交由系统默认处理（放弃连接）
        super.onReceivedSslError(view, handler, error);
    }

    /**
     * 任意键按下回调
     * @param view 控件
     * @param event 按下的按键
     * @return 父类的处理结果
     */
    @Override
    public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_REFRESH && event.getAction() == KeyEvent.ACTION_UP) {
            // Only the key-up of KEYCODE_REFRESH triggers, so one press reloads once rather than
            // twice.
            activity.webView.loadUrl(activity.url); // 按下刷新键重新刷新页面
        }
        // The super result is returned in every case, so the key event still reaches the view as
        // usual.
        return super.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView load every requested URL itself instead of handing it
        // to another app.
        return false;
    }
}
