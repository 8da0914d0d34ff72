/*
 * Forwards a click on an atlas detail view to the activity's onClick, and ButterKnife's debouncing
 * base drops repeated taps that arrive too close together.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtlasDetailClickHandler extends DebouncingOnClickListener {
  final AtlasDetailActivity_ViewBinding binding;
  final AtlasDetailActivity activity;

  AtlasDetailClickHandler(AtlasDetailActivity_ViewBinding binding, AtlasDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Only the activity is used here, so all click handling stays in one place in the activity.
    activity.onClick(p0);
  }
}
