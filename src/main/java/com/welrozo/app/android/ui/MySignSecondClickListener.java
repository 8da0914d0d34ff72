/*
 * Sends a debounced tap to MySignActivity.onViewClicked and includes the clicked view, so the
 * activity's shared handler can branch on it.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySignSecondClickListener extends DebouncingOnClickListener {
  final MySignActivity_ViewBinding binding;

  final MySignActivity activity;

  MySignSecondClickListener(MySignActivity_ViewBinding binding, MySignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
