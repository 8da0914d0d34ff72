/*
 * Opens the match detail screen when a match row in the followed-matches list is tapped. It passes
 * the game id and match state read from the fragment's matchList at the same position.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.MatchDetailActivity;

class MatchFollowItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MatchFollowFragment fragment;

    MatchFollowItemClickListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows of any view type other than 2 are ignored. matchList must line up with the
        // adapter's positions for the lookup to hit the tapped row.
        if (adapter.getItemViewType(position) == 2) {
            Intent intent = new Intent(this.fragment.getContext(), MatchDetailActivity.class);
            intent.putExtra("gameId", this.fragment.matchList.get(position).match.getGameId());
            intent.putExtra("type", this.fragment.matchList.get(position).match.getMatchState());
            this.fragment.startActivity(intent);
        }
    }
}
