/*
 * Binds and releases TeamDetailTwoFragment's RecyclerView and StickyHeadContainer. The constructor
 * finds both by id in the inflated layout, and unbind sets both back to null.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class TeamDetailTwoFragment_ViewBinding implements Unbinder {
  private TeamDetailTwoFragment target;

  @UiThread
  public TeamDetailTwoFragment_ViewBinding(TeamDetailTwoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Fails if shc is missing from the layout or is not a StickyHeadContainer. setupRecycler
    // depends on shc, and it runs right after binding.
    target.shc = Utils.findRequiredViewAsType(source, R.id.shc, "field 'shc'", StickyHeadContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailTwoFragment target = this.target;
    // A second unbind throws, since target was already nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.shc = null;
  }
}
