/*
 * ButterKnife binding for WeiboActivity: construction finds the required webView in the given
 * view, or in the window's decor view, and assigns it to the activity; unbind clears that field
 * once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class WeiboActivity_ViewBinding implements Unbinder {
    private WeiboActivity target;

    @UiThread
    public WeiboActivity_ViewBinding(WeiboActivity target) {
        // Without an explicit source, lookups use the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WeiboActivity_ViewBinding(WeiboActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeiboActivity target = this.target;
        // A second unbind call throws, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webView = null;
    }
}
