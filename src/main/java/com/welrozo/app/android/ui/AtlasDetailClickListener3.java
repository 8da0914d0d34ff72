/*
 * Forwards a debounced click on an atlas detail view to the activity's shared onClick;
 * ButterKnife's base class skips taps that arrive within its debounce window.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtlasDetailClickListener3 extends DebouncingOnClickListener {
  final AtlasDetailActivity_ViewBinding binding;
  final AtlasDetailActivity activity;

  AtlasDetailClickListener3(AtlasDetailActivity_ViewBinding binding,
      AtlasDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // This is the same routing as the other atlas detail listener, so the activity tells the two
    // views apart by id.
    activity.onClick(p0);
  }
}
