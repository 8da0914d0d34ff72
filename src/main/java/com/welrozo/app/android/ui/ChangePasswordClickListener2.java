/*
 * Click listener created by ChangePasswordActivity_ViewBinding; Butterknife's
 * DebouncingOnClickListener calls doClick, dropping repeat clicks that arrive before the previous
 * one is handled.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordClickListener2 extends DebouncingOnClickListener {
  final ChangePasswordActivity_ViewBinding binding;
  final ChangePasswordActivity activity;

  ChangePasswordClickListener2(ChangePasswordActivity_ViewBinding binding, ChangePasswordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
