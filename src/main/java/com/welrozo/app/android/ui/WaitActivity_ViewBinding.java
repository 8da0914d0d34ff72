/*
 * ButterKnife binding for WaitActivity: construction finds the required imageView in the given
 * view, or in the window's decor view, and assigns it to the activity; unbind clears that field
 * once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class WaitActivity_ViewBinding implements Unbinder {
    private WaitActivity target;

    @UiThread
    public WaitActivity_ViewBinding(WaitActivity target) {
        // Without an explicit source, views are looked up from the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaitActivity_ViewBinding(WaitActivity target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitActivity target = this.target;
        // A second unbind call throws, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageView = null;
    }
}
