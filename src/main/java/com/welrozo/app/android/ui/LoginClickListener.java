package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

class LoginClickListener extends b_2 {
    final LoginActivity_ViewBinding binding;
    final LoginActivity target;

    LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        this.target = loginActivity;
    }

    @Override
    public void a(View clicked) {
        this.target.onClick(clicked);
    }
}
