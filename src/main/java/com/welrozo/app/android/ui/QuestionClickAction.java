package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Click binding that forwards to the activity's submit handler.
 */
class QuestionClickAction extends b_2 {
    final QuestionActivity_ViewBinding binding;
    final QuestionActivity activity;

    QuestionClickAction(QuestionActivity_ViewBinding binding, QuestionActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick();
    }
}
