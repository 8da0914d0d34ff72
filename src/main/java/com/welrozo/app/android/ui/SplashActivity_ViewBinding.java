/*
 * Binds SplashActivity's video view and skip button from a root view and sends the button's clicks
 * through SplashBindingClick; unbind reverses this. The one-argument constructor uses the window's
 * decor view as the root, and binding fails if either view id is missing.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.CustomVideoView;
import com.welrozo.app.android.nfl.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View view2131231021;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
    view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onClick'");
    target.jump = Utils.castView(view, R.id.jump, "field 'jump'", TextView.class);
    // The clicked view is kept so unbind can remove its listener.
    view2131231021 = view;
    view.setOnClickListener(new SplashBindingClick(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.jump = null;

    view2131231021.setOnClickListener(null);
    view2131231021 = null;
  }
}
