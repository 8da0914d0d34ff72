/*
 * ButterKnife's DebouncingOnClickListener base filters rapid repeat taps and calls doClick, which
 * passes the tapped view on to FindPswTwoActivity.onClick.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FindPswTwoClickListener extends DebouncingOnClickListener {
    final FindPswTwoActivity_ViewBinding binding;
    final FindPswTwoActivity activity;

    FindPswTwoClickListener(FindPswTwoActivity_ViewBinding binding, FindPswTwoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
