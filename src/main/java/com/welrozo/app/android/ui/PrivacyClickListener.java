/*
 * Debounced ButterKnife listener on the privacy page that calls PrivacyActivity's no-argument
 * onClick for any bound view. The binding is kept but not used.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
    final PrivacyActivity_ViewBinding binding;
    final PrivacyActivity activity;

    PrivacyClickListener(PrivacyActivity_ViewBinding binding, PrivacyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
