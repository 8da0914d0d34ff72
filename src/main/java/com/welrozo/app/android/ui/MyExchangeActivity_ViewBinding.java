/*
 * Binds MyExchangeActivity's back button, title, top bar, list and refresh container from a root
 * view into the activity's fields, and clears them in unbind. The back view gets a
 * MyExchangeClickListener built from this binding and the activity. backView keeps that view so
 * unbind can remove the listener. The one-argument constructor takes the root from the window's
 * decor view.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyExchangeActivity_ViewBinding implements Unbinder {
  private MyExchangeActivity target;

  private View backView;

  @UiThread
  public MyExchangeActivity_ViewBinding(MyExchangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExchangeActivity_ViewBinding(final MyExchangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, quoting this text to name both the field and
    // the onViewClicked method.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new MyExchangeClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExchangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.back = null;
    target.title = null;
    target.topView = null;
    target.recycleView = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
