/*
 * Opens the team detail screen for a tapped team, passing the team id taken from the fragment's
 * teams list at the tapped position, so the rows must follow the order of teams.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.TeamDetailActivity;

class TeamItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final TeamInfoFragment fragment;

    TeamItemClickListener(TeamInfoFragment recyclerView) {
        this.fragment= recyclerView;

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent=new Intent(fragment.getContext(), TeamDetailActivity.class);
        intent.putExtra("id",fragment.teams.get(i).getTeamId());
        fragment.startActivity(intent);
    }
}
