/*
 * Opens MatchDetailActivity for a tapped schedule row, passing the game id and its match state as
 * "type".
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.welrozo.app.android.adapter.ItemClickCallback;
import com.welrozo.app.android.bean.ModelHolder;
import com.welrozo.app.android.ui.MatchDetailActivity;

class TeamMatchItemClickListener implements ItemClickCallback<ModelHolder.ScheduleRef> {
    final TeamDetailTwoFragment fragment;

    TeamMatchItemClickListener(TeamDetailTwoFragment paramTeamDetailTwoFragment) {
        fragment = paramTeamDetailTwoFragment;
    }

    @Override
    public void onItemClick(View paramView, ModelHolder.ScheduleRef paramScheduleRef, int paramInt) {
        Intent localIntent = new Intent(fragment.getContext(), MatchDetailActivity.class);
        localIntent.putExtra("gameId", paramScheduleRef.schedule.getGameId());
        localIntent.putExtra("type", paramScheduleRef.schedule.getMatchState());
        // The live URL is added only when the match state is 1 and isHasLive() is true. In every
        // other case the activity gets no "url" extra.
        if ((paramScheduleRef.schedule.getMatchState() == 1) && (paramScheduleRef.schedule.isHasLive())) {
            localIntent.putExtra("url", paramScheduleRef.schedule.getLiveH5Url());
        }
        fragment.startActivity(localIntent);
    }
}
