/*
 * Forwards clicks from a view bound by MySignActivity_ViewBinding to MySignActivity.onViewClicked.
 * It passes the view along so the activity can switch on its id, and the debouncing base class
 * drops repeated taps.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MySignClickListener2 extends DebouncingOnClickListener {
  final MySignActivity_ViewBinding outerBinding;

  final MySignActivity activity;

  MySignClickListener2(MySignActivity_ViewBinding mySignActivity_viewBinding, MySignActivity target) {
    super();
    this.outerBinding = mySignActivity_viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
