/*
 * Dialog button handler that cancels the pending SSL error, so the WebView does not load the page
 * with the certificate problem; neither the dialog nor the button index is read.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener2 implements DialogInterface.OnClickListener {
    final WeiboWebViewClient listener;
    final SslErrorHandler handler;

    SslCancelListener2(WeiboWebViewClient listener, SslErrorHandler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
