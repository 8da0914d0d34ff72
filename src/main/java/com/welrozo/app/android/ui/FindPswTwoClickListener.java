package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class FindPswTwoClickListener extends b_2 {
    final FindPswTwoActivity_ViewBinding binding;
    final FindPswTwoActivity activity;

    FindPswTwoClickListener(FindPswTwoActivity_ViewBinding binding, FindPswTwoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void a(View view) {
        activity.onClick(view);
    }
}
