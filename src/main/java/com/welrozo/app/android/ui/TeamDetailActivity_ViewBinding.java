/*
 * Connects TeamDetailActivity's layout to its fields and click handlers, and undoes that in
 * unbind. The constructor looks up each required view by id in the source view and writes it to
 * the activity's field. The focus and video views are also kept here so that unbind can detach
 * their listeners. The binding holds the activity in target until unbind runs, which nulls the
 * view fields and removes both listeners.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.nfl.R;

/**
 * Binds TeamDetailActivity's views; a tap on focus toggles the follow, a tap on video opens the
 * intro video.
 */
public class TeamDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind's null check uses this to reject a
   * repeated call.
   */
  private TeamDetailActivity target;

  /**
   * Kept only so unbind can remove the listener. Focus is also an activity field; the video view
   * is not.
   */
  private View focusView;

  private View videoView;

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target) {
    // With no explicit source, the whole window's decor view is searched, so the activity's
    // content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamDetailActivity_ViewBinding(TeamDetailActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Looked up as a plain View first so the same object can take the click listener and then be
    // cast for the field. The description string goes into the error thrown when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.focus, "field 'focus' and method 'onClick'");
    target.focus = Utils.castView(view, R.id.focus, "field 'focus'", ImageView.class);
    focusView = view;
    view.setOnClickListener(new TeamDetailClickListener2(this, target));
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.team_logo, "field 'teamLogo'", ImageView.class);
    target.chName = Utils.findRequiredViewAsType(source, R.id.ch_name, "field 'chName'", TextView.class);
    target.enName = Utils.findRequiredViewAsType(source, R.id.en_name, "field 'enName'", TextView.class);
    target.win = Utils.findRequiredViewAsType(source, R.id.win, "field 'win'", TextView.class);
    target.lose = Utils.findRequiredViewAsType(source, R.id.lose, "field 'lose'", TextView.class);
    target.belong = Utils.findRequiredViewAsType(source, R.id.belong, "field 'belong'", TextView.class);
    target.diamond = Utils.findRequiredViewAsType(source, R.id.diamond, "field 'diamond'", TextView.class);
    target.foundTime = Utils.findRequiredViewAsType(source, R.id.found_time, "field 'foundTime'", TextView.class);
    target.adress = Utils.findRequiredViewAsType(source, R.id.adress, "field 'adress'", TextView.class);
    target.idTab = Utils.findRequiredViewAsType(source, R.id.id_tab, "field 'idTab'", SlidingTabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    // Bound for its click only, so no activity field is written.
    view = Utils.findRequiredView(source, R.id.video, "method 'video'");
    videoView = view;
    view.setOnClickListener(new TeamDetailVideoClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the activity.
    this.target = null;

    target.title = null;
    target.focus = null;
    target.mainLayout = null;
    target.teamLogo = null;
    target.chName = null;
    target.enName = null;
    target.win = null;
    target.lose = null;
    target.belong = null;
    target.diamond = null;
    target.foundTime = null;
    target.adress = null;
    target.idTab = null;
    target.idViewpager = null;

    // Removing the listeners drops the views' references to this binding and, through it, the
    // activity.
    focusView.setOnClickListener(null);
    focusView = null;
    videoView.setOnClickListener(null);
    videoView = null;
  }
}
