/*
 * Binds MatchSchedulesFragment's views from an inflated layout and undoes that binding. The
 * constructor looks up the two back-to buttons, the refresh layout and the recycler view, failing
 * when one is missing or of the wrong type, and gives each button a click action; unbind clears
 * those fields and listeners and may run only once.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchSchedulesFragment_ViewBinding implements Unbinder {
  private MatchSchedulesFragment target;

  private View upBackToView;

  private View downBackToView;

  @UiThread
  public MatchSchedulesFragment_ViewBinding(final MatchSchedulesFragment target, View source) {
    this.target = target;

    View view;
    // The button view is kept in a field so that unbind can remove its click listener later.
    view = Utils.findRequiredView(source, R.id.up_backTo, "field 'upBackTo' and method 'onClick'");
    target.upBackTo = Utils.castView(view, R.id.up_backTo, "field 'upBackTo'", ImageView.class);
    upBackToView = view;
    view.setOnClickListener(new MatchSchedulesBindingAction(this, target));
    view = Utils.findRequiredView(source, R.id.down_backTo, "field 'downBackTo' and method 'onClick'");
    target.downBackTo = Utils.castView(view, R.id.down_backTo, "field 'downBackTo'", ImageView.class);
    downBackToView = view;
    view.setOnClickListener(new MatchSchedulesBindingActionAlt(this, target));
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.matchRecycle = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'matchRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchSchedulesFragment target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.upBackTo = null;
    target.downBackTo = null;
    target.refreshLayout = null;
    target.matchRecycle = null;

    upBackToView.setOnClickListener(null);
    upBackToView = null;
    downBackToView.setOnClickListener(null);
    downBackToView = null;
  }
}
