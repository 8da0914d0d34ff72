package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks to LoginActivity.onClick(View); the binding field is not used here.
 */
class LoginSecondClickListener extends b_2 {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  LoginSecondClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
