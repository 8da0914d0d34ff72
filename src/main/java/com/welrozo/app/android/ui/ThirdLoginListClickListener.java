/*
 * Debouncing click listener that holds a ThirdLoginListActivity binding and its activity; doClick
 * passes each clicked view to the activity's onClick, and the binding is only stored.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ThirdLoginListClickListener extends DebouncingOnClickListener {
  final ThirdLoginListActivity_ViewBinding binding;

  final ThirdLoginListActivity activity;

  ThirdLoginListClickListener(ThirdLoginListActivity_ViewBinding binding, ThirdLoginListActivity activity
) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
