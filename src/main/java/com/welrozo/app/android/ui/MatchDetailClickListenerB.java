/*
 * A second listener with the same route as the first: once the debouncing base class lets a click
 * through, MatchDetailActivity's onClick receives the clicked view.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchDetailClickListenerB extends DebouncingOnClickListener {
    final MatchDetailActivity_ViewBinding binding;
    final MatchDetailActivity target;

    MatchDetailClickListenerB(MatchDetailActivity_ViewBinding matchDetailActivity_ViewBinding, MatchDetailActivity matchDetailActivity) {
        this.binding = matchDetailActivity_ViewBinding;
        this.target = matchDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
