/*
 * Button handler for a dialog tied to an SslErrorHandler from WebDetailViewClient. It only calls
 * cancel on the stored handler; the client field is kept but not read.
 */
package com.welrozo.app.android.ui;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

class SslCancelClickListener implements DialogInterface.OnClickListener {
    final WebDetailViewClient client;
    final SslErrorHandler handler;

    SslCancelClickListener(WebDetailViewClient client, SslErrorHandler handler) {
        this.client = client;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // handler.cancel()方法表示放弃连接，该方法可以阻止加载错误网页
        handler.cancel();
    }
}
