/*
 * Forwards a debounced click on a third-party login list view to the activity's onClick, which
 * handles the actual login choice.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginListClickHandler extends DebouncingOnClickListener {
  final ThirdLoginListActivity_ViewBinding binding;
  final ThirdLoginListActivity activity;

  ThirdLoginListClickHandler(ThirdLoginListActivity_ViewBinding binding,
      ThirdLoginListActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The binding field is kept but not read here. The activity decides the action from the clicked
   * view.
   */
  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
