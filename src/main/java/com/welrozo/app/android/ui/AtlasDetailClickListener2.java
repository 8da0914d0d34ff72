/*
 * A second debounced relay into AtlasDetailActivity.onClick with the same behaviour as
 * AtlasDetailClickListener, so a second bound view can have its own listener instance.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtlasDetailClickListener2 extends DebouncingOnClickListener {
    final AtlasDetailActivity_ViewBinding binding;
    final AtlasDetailActivity target;

    AtlasDetailClickListener2(AtlasDetailActivity_ViewBinding binding, AtlasDetailActivity atlasDetailActivity) {
        this.binding = binding;
        this.target = atlasDetailActivity;
    }

    @Override
    public void doClick(View clicked) {
        this.target.onClick(clicked);
    }
}
