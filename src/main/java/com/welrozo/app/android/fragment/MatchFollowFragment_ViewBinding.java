/*
 * Connects MatchFollowFragment's view fields to views in an inflated layout and routes clicks on
 * two of them to onClick. The constructor looks up each view by id, failing if one is missing or
 * of the wrong type, and keeps the two clickable views so unbind can detach their listeners.
 * unbind clears every bound field on the fragment and can run only once; a second call throws.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchFollowFragment_ViewBinding implements Unbinder {
  private MatchFollowFragment target;

  private View viewFocusTeam;

  private View viewAdd;

  @UiThread
  public MatchFollowFragment_ViewBinding(final MatchFollowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.focus_Team, "field 'focusTeam' and method 'onClick'");
    target.focusTeam = Utils.castView(view, R.id.focus_Team, "field 'focusTeam'", ImageView.class);
    viewFocusTeam = view;
    // The debouncing listener ignores a further click that arrives before the first has been
    // handled on the main thread, then calls the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.emptyFocus = Utils.findRequiredViewAsType(source, R.id.empty_focus, "field 'emptyFocus'", LinearLayout.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", ImageView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The lower-case focus_team id is the logo RecyclerView, a different id from the focus_Team
    // image bound above.
    target.focus_Team = Utils.findRequiredViewAsType(source, R.id.focus_team, "field 'focus_Team'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.upBackTo = Utils.findRequiredViewAsType(source, R.id.up_backTo, "field 'upBackTo'", ImageView.class);
    target.downBackTo = Utils.findRequiredViewAsType(source, R.id.down_backTo, "field 'downBackTo'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchFollowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind call fail with the exception above.
    this.target = null;

    target.focusTeam = null;
    target.emptyFocus = null;
    target.focusView = null;
    target.add = null;
    target.focus_Team = null;
    target.recyclerView = null;
    target.upBackTo = null;
    target.downBackTo = null;
    target.refreshLayout = null;

    // Detaching the listeners stops these views from calling onClick on a fragment whose view
    // fields are now null.
    viewFocusTeam.setOnClickListener(null);
    viewFocusTeam = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
