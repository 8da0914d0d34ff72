/*
 * Passes clicks on views bound by ThirdLoginListActivity_ViewBinding to
 * ThirdLoginListActivity.onClick. The ButterKnife DebouncingOnClickListener base ignores rapid
 * repeat clicks.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginClickListener extends DebouncingOnClickListener {
    final ThirdLoginListActivity_ViewBinding binding;
    final ThirdLoginListActivity activity;

    ThirdLoginClickListener(ThirdLoginListActivity_ViewBinding binding, ThirdLoginListActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
