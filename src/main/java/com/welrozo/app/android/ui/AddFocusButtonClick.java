package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks to AddFocusActivity.onClick, which takes no view, so every bound view
 * triggers the same action.
 */
class AddFocusButtonClick extends DebouncingOnClickListener {
    final AddFocusActivity_ViewBinding binding;
    final AddFocusActivity activity;

    AddFocusButtonClick(AddFocusActivity_ViewBinding binding, AddFocusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
