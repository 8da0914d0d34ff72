/*
 * Debounced ButterKnife click listener for CompleteInformationActivity that passes the clicked
 * View straight to its onClick. The base class filters rapid repeats, and the binding field is
 * kept without being used here.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CompleteInformationViewClickListener extends DebouncingOnClickListener {
    final CompleteInformationActivity_ViewBinding binding;
    final CompleteInformationActivity activity;

    CompleteInformationViewClickListener(CompleteInformationActivity_ViewBinding binding, CompleteInformationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
