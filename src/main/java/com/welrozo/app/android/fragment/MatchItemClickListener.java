/*
 * Opens the match detail screen when a schedule row is tapped, passing the match's game id and
 * state. Rows whose view type isn't 2 return early and open nothing.
 */
package com.welrozo.app.android.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrozo.app.android.ui.MatchDetailActivity;

class MatchItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MatchSchedulesFragment fragment;

    MatchItemClickListener(MatchSchedulesFragment recyclerView) {
        this.fragment = recyclerView;

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (baseQuickAdapter.getItemViewType(i)!= 2) {
            return;
        }
        Intent intent = new Intent(fragment.getContext(), MatchDetailActivity.class);
        // Position i indexes matchItems directly, so the adapter's rows must line up one-to-one
        // with that list.
        intent.putExtra("gameId", fragment.matchItems.get(i).match.getGameId());
        intent.putExtra("type", fragment.matchItems.get(i).match.getMatchState());
        fragment.startActivity(intent);
    }
}
