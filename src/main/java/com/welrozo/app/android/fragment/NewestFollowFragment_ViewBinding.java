/*
 * Binds seven views of the follow fragment into its fields and attaches click listener objects to
 * the focus_Team and add views. Those two views are also kept in fields of their own, so unbind()
 * can detach the listeners after clearing the fragment's fields. unbind() can run only once.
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

public class NewestFollowFragment_ViewBinding implements Unbinder {
  private NewestFollowFragment target;

  private View focusTeamClick;
  private View addClick;

  @UiThread
  public NewestFollowFragment_ViewBinding(final NewestFollowFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the focusTeam field and the click target; the message names the field
    // and the method in case the view is missing.
    view = Utils.findRequiredView(source, R.id.focus_Team, "field 'focusTeam' and method 'onClick'");
    target.focusTeam = Utils.castView(view, R.id.focus_Team, "field 'focusTeam'", ImageView.class);
    focusTeamClick = view;
    view.setOnClickListener(new NewestFollowBindingClick(this,target));
    target.emptyFocus = Utils.findRequiredViewAsType(source, R.id.empty_focus, "field 'emptyFocus'", LinearLayout.class);
    // The id comes from android.support.design.R, the same class the fragment's @BindView and
    // @OnClick use for add.
    view = Utils.findRequiredView(source, android.support.design.R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, android.support.design.R.id.add, "field 'add'", ImageView.class);
    addClick = view;
    view.setOnClickListener(new NewestFollowBindingClick2(this,target));
    target.focus_Team = Utils.findRequiredViewAsType(source, R.id.focus_team, "field 'focus_Team'", RecyclerView.class);
    target.focusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'focusView'", LinearLayout.class);
    target.followRv = Utils.findRequiredViewAsType(source, R.id.followRv, "field 'followRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestFollowFragment target = this.target;
    // A second unbind() call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.focusTeam = null;
    target.emptyFocus = null;
    target.add = null;
    target.focus_Team = null;
    target.focusView = null;
    target.followRv = null;
    target.refreshLayout = null;

    // Removing the listeners stops the views from keeping the listener objects, which hold this
    // binding and the fragment.
    focusTeamClick.setOnClickListener(null);
    focusTeamClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
  }
}
