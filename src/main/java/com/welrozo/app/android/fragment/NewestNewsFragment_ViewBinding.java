/*
 * Wires NewestNewsFragment's three view fields to the views found by id in the inflated layout,
 * and nulls them again on unbind. Utils.findRequiredViewAsType throws when an id is missing or has
 * the wrong type, naming the field in its message. The constructor must run on the UI thread, and
 * unbind may be called only once per binding.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import pl.droidsonroids.gif.GifImageView;

public class NewestNewsFragment_ViewBinding implements Unbinder {
    private NewestNewsFragment target;

    @UiThread
    public NewestNewsFragment_ViewBinding(NewestNewsFragment target, View source) {
        this.target = target;

        target.newestListView = Utils.findRequiredViewAsType(source, R.id.newestListView, "field 'newestListView'", RecyclerView.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", GifImageView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewestNewsFragment target = this.target;
        // target is cleared before the fields, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, any access to these fields in the fragment yields null.
        target.newestListView = null;
        target.loading = null;
        target.refreshLayout = null;
    }
}
