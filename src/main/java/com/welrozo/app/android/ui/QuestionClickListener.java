/*
 * Sends each debounced click to QuestionActivity.onClick1 without the clicked view, so the method
 * runs the same way for every view bound to this listener.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuestionClickListener extends DebouncingOnClickListener {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionClickListener(QuestionActivity_ViewBinding binding, QuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick1();
    }
}
