package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.a.b_2;

/**
 * Forwards clicks to MySignActivity.onViewClicked(View); the binding field is not used.
 */
class MySignSecondClickListener extends b_2 {
  final MySignActivity_ViewBinding binding;

  final MySignActivity activity;

  MySignSecondClickListener(MySignActivity_ViewBinding binding, MySignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void a(View view) {
    activity.onViewClicked(view);
  }
}
