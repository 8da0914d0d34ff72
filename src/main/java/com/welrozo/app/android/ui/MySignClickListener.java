/*
 * Debounced click listener that hands the clicked view to MySignActivity.onViewClicked, so repeat
 * taps within the debounce window are dropped before they reach the activity.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySignClickListener extends DebouncingOnClickListener {
  final MySignActivity_ViewBinding binding;
  final MySignActivity activity;

  MySignClickListener(MySignActivity_ViewBinding mySignActivity_ViewBinding,
      MySignActivity mySignActivity) {
    binding = mySignActivity_ViewBinding;
    activity = mySignActivity;
  }

  @Override public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
