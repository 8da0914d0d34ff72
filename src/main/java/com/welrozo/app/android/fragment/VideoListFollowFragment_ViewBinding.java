/*
 * Binds the follow fragment's fields to views in the inflated layout and attaches click listeners
 * to the team icon and the add button. The constructor looks up each required view by id and fails
 * with the quoted field description if a view is missing or has the wrong type. It keeps the two
 * clickable views so that unbind can detach their listeners. unbind clears all bound fields and
 * may run once.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListFollowFragment_ViewBinding implements Unbinder {
  private VideoListFollowFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View focusTeamView;

  private View addView;

  @UiThread
  public VideoListFollowFragment_ViewBinding(final VideoListFollowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.focus_Team, "field 'focusTeam' and method 'onClick'");
    target.focusTeam = Utils.castView(view, R.id.focus_Team, "field 'focusTeam'", ImageView.class);
    focusTeamView = view;
    // The listener receives both the binding and the fragment.
    view.setOnClickListener(new FollowClickListener(this, target));
    target.emptyFocus = Utils.findRequiredViewAsType(source, R.id.empty_focus, "field 'emptyFocus'", LinearLayout.class);
    view = Utils.findRequiredView(source, android.support.design.R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, android.support.design.R.id.add, "field 'add'", ImageView.class);
    addView = view;
    view.setOnClickListener(new FollowBackClickListener(this, target));
    target.focus_Team = Utils.findRequiredViewAsType(source, R.id.focus_team, "field 'focus_Team'", RecyclerView.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.followRv, "field 'followRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListFollowFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusTeam = null;
    target.emptyFocus = null;
    target.add = null;
    target.focus_Team = null;
    target.followRv = null;
    target.refreshLayout = null;
    target.focusView = null;

    // Listeners are detached so the views stop referring to the listeners set in the constructor.
    focusTeamView.setOnClickListener(null);
    focusTeamView = null;
    addView.setOnClickListener(null);
    addView = null;
  }

}
