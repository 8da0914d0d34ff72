/*
 * Binds and releases TeamDetailOneFragment's RadarView. The constructor finds it by id in the
 * inflated layout and stores it in the fragment, and unbind sets it back to null.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.RadarView;
import com.welrozo.app.android.nfl.R;

public class TeamDetailOneFragment_ViewBinding implements Unbinder {
  private TeamDetailOneFragment target;

  @UiThread
  public TeamDetailOneFragment_ViewBinding(TeamDetailOneFragment target, View source) {
    this.target = target;

    target.radarChart = Utils.findRequiredViewAsType(source, R.id.radarChart, "field 'radarChart'", RadarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailOneFragment target = this.target;
    // Throws on a second unbind, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radarChart = null;
  }
}
