package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class MatchDetailClickListener extends b_2 {
    final com.welrozo.app.android.ui.MatchDetailActivity_ViewBinding binding;
    final com.welrozo.app.android.ui.MatchDetailActivity target;

    MatchDetailClickListener(com.welrozo.app.android.ui.MatchDetailActivity_ViewBinding binding, com.welrozo.app.android.ui.MatchDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void a(View view) {
        target.onClick(view);
    }
}
