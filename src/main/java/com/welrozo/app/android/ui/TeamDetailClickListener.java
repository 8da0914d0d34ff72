/*
 * Tapping the bound view calls TeamDetailActivity.dismissVideo and nothing more, so all the
 * closing logic stays in the activity.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class TeamDetailClickListener implements View.OnClickListener {
    final TeamDetailActivity activity;

    TeamDetailClickListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dismissVideo();
    }
}
