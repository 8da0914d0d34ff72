/*
 * Forwards debounced clicks to MyHomeTeamActivity.onClick, which takes no arguments, so the
 * clicked view is dropped at this point and never reaches the activity.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyHomeTeamClickListener extends DebouncingOnClickListener {
    final MyHomeTeamActivity_ViewBinding binding;
    final MyHomeTeamActivity activity;

    MyHomeTeamClickListener(MyHomeTeamActivity_ViewBinding binding, MyHomeTeamActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
