/*
 * Passes debounced clicks, with the clicked view, to RankingListActivity.onViewClicked.
 * ButterKnife's base class drops taps that arrive too soon after the previous one.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingListClickListener extends DebouncingOnClickListener {
    final RankingListActivity_ViewBinding binding;
    final RankingListActivity activity;

    RankingListClickListener(RankingListActivity_ViewBinding binding, RankingListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
