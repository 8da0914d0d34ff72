/*
 * Routes a debounced click to EditInforPrizeActivity.onViewClicked with the view, so the activity
 * can branch on which button was hit; clicks that arrive too close together are dropped.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditInforPrizeBindingClick extends DebouncingOnClickListener {
    final EditInforPrizeActivity_ViewBinding binding;
    final EditInforPrizeActivity activity;

    EditInforPrizeBindingClick(EditInforPrizeActivity_ViewBinding binding, EditInforPrizeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
