/*
 * Forwards a debounced click on a second third-party login list view to the same onClick, where
 * the activity tells views apart by id.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginListClickListener2 extends DebouncingOnClickListener {
  final ThirdLoginListActivity_ViewBinding binding;
  final ThirdLoginListActivity activity;

  ThirdLoginListClickListener2(ThirdLoginListActivity_ViewBinding binding,
      ThirdLoginListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * ButterKnife's base class calls doClick only for taps that pass its debounce check.
   */
  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
