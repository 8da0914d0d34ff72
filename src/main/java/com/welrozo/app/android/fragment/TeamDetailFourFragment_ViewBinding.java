/*
 * Binds and releases TeamDetailFourFragment's list view. The constructor looks up the RecyclerView
 * by id in the inflated layout and stores it in the fragment, and unbind clears it again.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class TeamDetailFourFragment_ViewBinding implements Unbinder {
  private TeamDetailFourFragment target;

  @UiThread
  public TeamDetailFourFragment_ViewBinding(TeamDetailFourFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailFourFragment target = this.target;
    // A second unbind call throws, because target is nulled on the first call; each binding can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
