/*
 * Sends a debounced click to PrizeListActivity.onViewClicked, which takes no view, so every view
 * wired to this listener triggers the same action.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrizeListButtonClick extends DebouncingOnClickListener {
    final PrizeListActivity_ViewBinding binding;
    final PrizeListActivity activity;

    PrizeListButtonClick(PrizeListActivity_ViewBinding binding, PrizeListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
