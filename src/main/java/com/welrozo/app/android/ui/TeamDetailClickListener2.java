/*
 * Butter Knife debounced click listener, which ignores rapid repeat clicks. Each accepted click is
 * forwarded to TeamDetailActivity's onClick().
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamDetailClickListener2 extends DebouncingOnClickListener {
    final TeamDetailActivity_ViewBinding binding;
    final TeamDetailActivity activity;

    TeamDetailClickListener2(TeamDetailActivity_ViewBinding binding, TeamDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
