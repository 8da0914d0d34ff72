package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click binding that forwards to the activity's view click method.
 */
class SystemInfoClickAction extends b_2 {
    final SystemInfoActivity_ViewBinding binding;
    final SystemInfoActivity activity;

    SystemInfoClickAction(SystemInfoActivity_ViewBinding binding, SystemInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked();
    }
}
