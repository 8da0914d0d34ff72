package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound click to the activity's video().
 */
class TeamDetailVideoClickListener extends b_2 {
    final TeamDetailActivity_ViewBinding binding;
    final TeamDetailActivity activity;

    TeamDetailVideoClickListener(TeamDetailActivity_ViewBinding binding, TeamDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.video();
    }
}
