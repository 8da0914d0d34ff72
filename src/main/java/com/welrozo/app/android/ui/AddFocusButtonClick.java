/*
 * Sends a debounced click to MyFocusActivity.onClick, which takes no arguments, so the tapped view
 * is dropped and every wired view does the same thing.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddFocusButtonClick extends DebouncingOnClickListener {
    final MyFocusActivity_ViewBinding binding;
    final MyFocusActivity activity;

    AddFocusButtonClick(MyFocusActivity_ViewBinding binding, MyFocusActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
