/*
 * Binds MyHomeTeamActivity's back button, title and team grid from a root view into the activity's
 * fields, and undoes this in unbind. The back view gets a MyHomeTeamClickListener made from this
 * binding and the activity. backView holds that view so unbind can remove the listener. Without an
 * explicit root, the window's decor view is used.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class MyHomeTeamActivity_ViewBinding implements Unbinder {
  private MyHomeTeamActivity target;

  private View backView;

  @UiThread
  public MyHomeTeamActivity_ViewBinding(MyHomeTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHomeTeamActivity_ViewBinding(final MyHomeTeamActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new MyHomeTeamClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.teamRecycle = Utils.findRequiredViewAsType(source, R.id.teamRecycle, "field 'teamRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHomeTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so calling unbind twice throws at the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.teamRecycle = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
