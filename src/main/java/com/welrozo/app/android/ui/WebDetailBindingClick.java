/*
 * Forwards each debounced click, with its view, to WebDetailActivity.onClick so the activity can
 * act on the specific control that was pressed.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebDetailBindingClick extends DebouncingOnClickListener {
    final WebDetailActivity_ViewBinding binding;
    final WebDetailActivity activity;

    WebDetailBindingClick(WebDetailActivity_ViewBinding binding, WebDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
