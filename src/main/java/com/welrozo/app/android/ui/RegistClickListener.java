/*
 * Passes registration-screen clicks, with the clicked view, to the activity's onClick through
 * ButterKnife's debouncing listener, which drops rapid repeat clicks.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistClickListener extends DebouncingOnClickListener {
    final RegistActivity_ViewBinding binding;

    final RegistActivity activity;

    RegistClickListener(RegistActivity_ViewBinding binding, RegistActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
