package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks from a LoginActivity view to LoginActivity.onClick(View).
 */
class LoginFirstClickListener extends b_2 {
  final LoginActivity_ViewBinding binding;

  final LoginActivity activity;

  /**
   * The binding is stored but never read in this class.
   */
  LoginFirstClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onClick(view);
  }
}
