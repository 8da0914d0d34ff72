/*
 * Binds the back button, title, tab strip and view pager of the 101 screen into the activity, and
 * routes back-button clicks through an ActivityClickListener built with this binding and the
 * activity. A lookup throws if a view is missing or has the wrong type. Only the back view gets a
 * listener, so it is the only view this binding keeps for unbind.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.nfl.R;

public class Class101Activity_ViewBinding implements Unbinder {
  private Class101Activity target;

  /**
   * Kept so unbind can clear the listener after target.back has been nulled.
   */
  private View viewBack;

  @UiThread
  public Class101Activity_ViewBinding(Class101Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Class101Activity_ViewBinding(final Class101Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new ActivityClickListener(this, target));
    // The title id comes from the support library's R class, matching the field's annotation in
    // the activity.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.tab101 = Utils.findRequiredViewAsType(source, R.id.tab101, "field 'tab101'", SlidingTabLayout.class);
    target.vp101 = Utils.findRequiredViewAsType(source, R.id.vp101, "field 'vp101'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Class101Activity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.tab101 = null;
    target.vp101 = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
