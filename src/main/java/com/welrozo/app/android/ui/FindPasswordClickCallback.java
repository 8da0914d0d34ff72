package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click binding that forwards to the activity's click handler.
 */
class FindPasswordClickCallback extends b_2 {
    final FindPasswordActivity_ViewBinding binding;
    final FindPasswordActivity activity;

    FindPasswordClickCallback(FindPasswordActivity_ViewBinding binding, FindPasswordActivity
            activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
