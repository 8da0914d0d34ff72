/*
 * Dialog button listener for an SSL error prompt: pressing it cancels the pending load through the
 * stored SslErrorHandler, so the resource with the certificate error is not loaded.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelListener implements DialogInterface.OnClickListener {
    final ClassWebViewClient client;
    final SslErrorHandler handler;

    SslCancelListener(ClassWebViewClient classWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = classWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.cancel();
    }
}
