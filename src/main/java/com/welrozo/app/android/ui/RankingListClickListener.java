package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards a bound click with its view to onViewClicked.
 */
class RankingListClickListener extends b_2 {
    final RankingListActivity_ViewBinding binding;
    final RankingListActivity activity;

    RankingListClickListener(RankingListActivity_ViewBinding binding, RankingListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onViewClicked(view);
    }
}
