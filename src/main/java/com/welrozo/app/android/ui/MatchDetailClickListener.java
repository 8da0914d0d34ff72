/*
 * Click binding for MatchDetailActivity: ButterKnife's DebouncingOnClickListener drops clicks that
 * arrive while an earlier one in the same frame is still being handled, then forwards the view to
 * the activity's onClick.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchDetailClickListener extends DebouncingOnClickListener {
    final com.welrozo.app.android.ui.MatchDetailActivity_ViewBinding binding;
    final com.welrozo.app.android.ui.MatchDetailActivity target;

    MatchDetailClickListener(com.welrozo.app.android.ui.MatchDetailActivity_ViewBinding binding, com.welrozo.app.android.ui.MatchDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onClick(view);
    }
}
