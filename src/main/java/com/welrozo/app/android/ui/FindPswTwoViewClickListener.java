/*
 * Passes each click that gets through ButterKnife's debounce, together with the clicked view, to
 * FindPswTwoActivity.onClick, which does all the handling.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPswTwoViewClickListener extends DebouncingOnClickListener {
    final FindPswTwoActivity_ViewBinding binding;
    final FindPswTwoActivity activity;

    FindPswTwoViewClickListener(FindPswTwoActivity_ViewBinding binding, FindPswTwoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
