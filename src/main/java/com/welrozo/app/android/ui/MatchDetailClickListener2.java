/*
 * Click listener that inherits ButterKnife's debouncing, so rapid repeat taps are dropped, and
 * passes each accepted click, with its view, to the match detail activity's onClick.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchDetailClickListener2 extends DebouncingOnClickListener {
    final MatchDetailActivity_ViewBinding binding;
    final MatchDetailActivity target;

    MatchDetailClickListener2(MatchDetailActivity_ViewBinding this$0, MatchDetailActivity matchDetailActivity) {
        this.binding = this$0;
        this.target = matchDetailActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
