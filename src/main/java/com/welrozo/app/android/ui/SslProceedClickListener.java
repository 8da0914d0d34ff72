/*
 * Dialog button handler for a WebView certificate error: SslErrorHandler.proceed lets the WebView
 * go on loading the page despite the reported error.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedClickListener implements DialogInterface.OnClickListener {
    final GameNflWebViewClient owner;
    final SslErrorHandler handler;

    SslProceedClickListener(GameNflWebViewClient owner, SslErrorHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.proceed();
    }
}
