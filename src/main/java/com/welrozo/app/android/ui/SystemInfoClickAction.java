/*
 * Debounced click listener installed by the view binding; each click calls
 * SystemInfoActivity.onViewClicked, which receives no view.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemInfoClickAction extends DebouncingOnClickListener {
    final SystemInfoActivity_ViewBinding binding;
    final SystemInfoActivity activity;

    SystemInfoClickAction(SystemInfoActivity_ViewBinding binding, SystemInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
