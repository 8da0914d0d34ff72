/*
 * Debounced ButterKnife click listener that sends the clicked View to WebDetailActivity.onClick.
 * Quick repeat taps are dropped by the base class, and the binding is not read.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebDetailClickListener extends DebouncingOnClickListener {
    final WebDetailActivity_ViewBinding binding;
    final WebDetailActivity activity;

    WebDetailClickListener(WebDetailActivity_ViewBinding binding, WebDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
