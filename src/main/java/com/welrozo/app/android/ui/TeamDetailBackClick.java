/*
 * Click listener that treats any click on its view as a back press by calling the activity's
 * onBackPressed.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class TeamDetailBackClick implements View.OnClickListener {
    final TeamDetailActivity activity;

    TeamDetailBackClick(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
