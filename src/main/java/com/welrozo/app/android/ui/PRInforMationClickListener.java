/*
 * Debouncing click listener that holds a PRInforMationActivity binding and its activity; doClick
 * passes each clicked view to the activity's onClick, and the binding is only stored.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PRInforMationClickListener extends DebouncingOnClickListener {
  final PRInforMationActivity_ViewBinding binding;

  final PRInforMationActivity activity;

  PRInforMationClickListener(PRInforMationActivity_ViewBinding binding, PRInforMationActivity activity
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
