/*
 * Dialog button handler for a WebView certificate error: calling cancel on the SslErrorHandler
 * stops the load that raised the error instead of continuing it.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelClickListener2 implements DialogInterface.OnClickListener {
    final GameNflWebViewClient owner;
    final SslErrorHandler handler;

    SslCancelClickListener2(GameNflWebViewClient owner, SslErrorHandler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        handler.cancel();
    }
}
