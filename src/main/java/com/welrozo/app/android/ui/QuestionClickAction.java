/*
 * Debounced click listener installed by the view binding that calls QuestionActivity.onClick with
 * no arguments, so the clicked view is not passed on.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionClickAction extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionClickAction(QuestionActivity_ViewBinding binding, QuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
