/*
 * Dialog button handler for an SSL error. Whichever button it is attached to, a click cancels the
 * pending SslErrorHandler, so the page with the certificate error is not loaded.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslErrorDialogListener implements DialogInterface.OnClickListener {
    final SslErrorHandler handler;
    final WebDetailViewClient client;

    SslErrorDialogListener(WebDetailViewClient webDetailViewClient, SslErrorHandler sslErrorHandler) {
        this.client = webDetailViewClient;
        this.handler = sslErrorHandler;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.handler.cancel();
    }
}
