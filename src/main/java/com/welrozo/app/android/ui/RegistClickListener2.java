/*
 * Forwards a debounced click on the login screen's regist text to LoginActivity.onClick, which
 * branches on the view it receives.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistClickListener2 extends DebouncingOnClickListener {
    final LoginActivity_ViewBinding binding;
    final LoginActivity target;

    RegistClickListener2(LoginActivity_ViewBinding binding, LoginActivity loginActivity) {
        this.binding = binding;
        this.target = loginActivity;
    }

    @Override
    public void doClick(View clicked) {
        this.target.onClick(clicked);
    }
}
