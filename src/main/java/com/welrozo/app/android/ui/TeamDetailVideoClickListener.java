/*
 * Sends each debounced click to TeamDetailActivity.video without the clicked view, so every view
 * bound to this listener triggers the same call.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TeamDetailVideoClickListener extends DebouncingOnClickListener {
    final TeamDetailActivity_ViewBinding binding;
    final TeamDetailActivity activity;

    TeamDetailVideoClickListener(TeamDetailActivity_ViewBinding binding, TeamDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.video();
    }
}
