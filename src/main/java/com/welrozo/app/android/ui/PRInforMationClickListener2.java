/*
 * Forwards a debounced click on a personal-information view to the activity's onClick, so quick
 * repeated taps are skipped.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PRInforMationClickListener2 extends DebouncingOnClickListener {
  final PRInforMationActivity_ViewBinding binding;
  final PRInforMationActivity activity;

  PRInforMationClickListener2(PRInforMationActivity_ViewBinding binding,
      PRInforMationActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
