/*
 * Connects MyCollectActivity to its layout. The constructor finds the back button, title, list and
 * refresh container in the given root view and stores them in the activity's fields, and unbind
 * later clears them. The back view also gets a MyCollectClickListener built from this binding and
 * the activity. backView keeps that view so unbind can detach the listener. The one-argument
 * constructor uses the window's decor view, so the activity's content view must already be set.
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

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  private View backView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, quoting this description, so the layout must
    // contain every bound id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new MyCollectClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.collRv = Utils.findRequiredViewAsType(source, R.id.collRv, "field 'collRv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    // A second call to unbind throws here, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.collRv = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
