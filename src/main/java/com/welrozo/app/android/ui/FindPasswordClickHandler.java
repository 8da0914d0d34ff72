/*
 * Debounced click listener installed by the view binding that forwards the clicked view to
 * FindPasswordActivity.onClick, which tells the views apart itself.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPasswordClickHandler extends DebouncingOnClickListener {
    final FindPasswordActivity_ViewBinding binding;
    final FindPasswordActivity activity;

    FindPasswordClickHandler(FindPasswordActivity_ViewBinding binding, FindPasswordActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
