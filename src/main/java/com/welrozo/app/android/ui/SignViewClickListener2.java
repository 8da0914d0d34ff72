package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class SignViewClickListener2 extends b_2 {
    final MySignActivity_ViewBinding binding;
    final MySignActivity target;

    SignViewClickListener2(MySignActivity_ViewBinding binding, MySignActivity mySignActivity) {
        this.binding = binding;
        this.target = mySignActivity;
    }

    @Override
    public void a(View clicked) {
        this.target.onViewClicked(clicked);
    }
}
