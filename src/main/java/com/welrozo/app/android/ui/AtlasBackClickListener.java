/*
 * Routes a click on the Atlas screen's bound view to AtlasActivity.onClick(). The view itself is
 * not passed on, and ButterKnife's debouncing base class drops repeated taps.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AtlasBackClickListener extends DebouncingOnClickListener {
  final AtlasActivity_ViewBinding outerBinding;

  final AtlasActivity activity;

  AtlasBackClickListener(AtlasActivity_ViewBinding atlasActivity_viewBinding, AtlasActivity target) {
    super();
    this.outerBinding = atlasActivity_viewBinding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick();
  }
}
