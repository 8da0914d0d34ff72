/*
 * Fills the sticky header of the player ranking list with the four texts of the row at the given
 * position. StickyHeadContainer calls onDataChange with a position in playerAdapter's data; the
 * binder reads that row's PlayerStat and copies its first to fourth texts into the four views in
 * order.
 */
package com.welrozo.app.android.fragment;

import android.widget.TextView;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.PlayerStatHolder;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

class PlayerStickyHeaderBinder implements StickyHeadContainer.DataCallback {
    final DataPlayerRankFragment fragment;
    final TextView firstView;
    final TextView secondView;
    final TextView thirdView;
    final TextView fourthView;

    PlayerStickyHeaderBinder(DataPlayerRankFragment fragment, TextView firstView, TextView secondView, TextView thirdView, TextView fourthView) {
        this.fragment = fragment;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    @Override
    public void onDataChange(int i) {
        // The position must be valid for playerAdapter's current data, since it is used without a
        // bounds check.
        PlayerStatHolder.PlayerStat stat = fragment.playerAdapter.getData().get(i).getData();
        firstView.setText(stat.first);
        secondView.setText(stat.second);
        thirdView.setText(stat.third);
        fourthView.setText(stat.fourth);
    }
}
