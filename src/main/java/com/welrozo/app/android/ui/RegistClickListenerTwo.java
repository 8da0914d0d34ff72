/*
 * Second debounced listener for RegistActivity, also passing the clicked view to onClick; while
 * the debounce window is open, further taps are ignored.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistClickListenerTwo extends DebouncingOnClickListener {
  final RegistActivity_ViewBinding binding;
  final RegistActivity activity;

  RegistClickListenerTwo(RegistActivity_ViewBinding registActivity_ViewBinding,
      RegistActivity registActivity) {
    binding = registActivity_ViewBinding;
    activity = registActivity;
  }

  @Override public void doClick(View p0) {
    activity.onClick(p0);
  }
}
