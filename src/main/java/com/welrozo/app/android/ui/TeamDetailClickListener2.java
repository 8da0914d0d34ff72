package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class TeamDetailClickListener2 extends b_2 {
    final TeamDetailActivity_ViewBinding binding;
    final TeamDetailActivity activity;

    TeamDetailClickListener2(TeamDetailActivity_ViewBinding binding, TeamDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        // Every click is forwarded to the same no-argument onClick, so the clicked view is never
        // passed on.
        activity.onClick();
    }
}
