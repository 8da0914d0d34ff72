package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound view click to the activity's no-argument onClick. The clicked view is ignored.
 */
class MyHomeTeamClickListener extends b_2 {
    final MyHomeTeamActivity_ViewBinding binding;
    final MyHomeTeamActivity activity;

    MyHomeTeamClickListener(MyHomeTeamActivity_ViewBinding binding, MyHomeTeamActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick();
    }
}
