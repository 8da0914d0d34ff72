/*
 * Passes a debounced click, with the tapped view, to MySignActivity.onViewClicked, so one activity
 * handler can tell which view was pressed.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySignFirstClickListener extends DebouncingOnClickListener {
  final MySignActivity_ViewBinding binding;

  final MySignActivity activity;

  MySignFirstClickListener(MySignActivity_ViewBinding binding, MySignActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
