/*
 * Dialog button listener for an SSL error prompt: pressing it calls proceed on the stored
 * SslErrorHandler, so the WebView keeps loading despite the certificate error.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslProceedListener implements DialogInterface.OnClickListener {
    final ClassWebViewClient client;
    final SslErrorHandler handler;

    SslProceedListener(ClassWebViewClient classWebViewClient, SslErrorHandler sslErrorHandler) {
        this.client = classWebViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.handler.proceed();
    }
}
