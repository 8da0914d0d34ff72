/*
 * Dialog button handler that lets the WebView go on loading despite the reported SSL error by
 * calling proceed on the stored handler; the button index is not checked.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener2 implements DialogInterface.OnClickListener {
    final WeiboWebViewClient listener;
    final SslErrorHandler handler;

    SslProceedListener2(WeiboWebViewClient listener, SslErrorHandler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
