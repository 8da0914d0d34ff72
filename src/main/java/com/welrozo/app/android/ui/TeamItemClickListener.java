/*
 * Opens the confirm dialog for the tapped row of activity.teams, passing its getFileName,
 * getTaskId and getFileSize values. TeamLoadCallback fills those rows.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class TeamItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyHomeTeamActivity activity;

    TeamItemClickListener(MyHomeTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.showConfirmDialog(activity.teams.get(position)
                .getFileName(), activity.teams.get(position).getTaskId(),
                activity.teams.get(position).getFileSize());
    }
}
