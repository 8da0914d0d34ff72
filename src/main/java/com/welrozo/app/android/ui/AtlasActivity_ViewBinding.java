/*
 * Binds AtlasActivity's four view fields and routes clicks on the back view to it, then undoes
 * both in unbind.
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

public class AtlasActivity_ViewBinding implements Unbinder {
  private AtlasActivity target;

  private View backView;

  @UiThread
  public AtlasActivity_ViewBinding(AtlasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtlasActivity_ViewBinding(final AtlasActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the back field and its click handler, so the view is found only once.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Kept here so unbind can detach the listener after target.back has been nulled.
    backView = view;
    view.setOnClickListener(new AtlasBackClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.atlasRecycleiew = Utils.findRequiredViewAsType(source, R.id.atlasRecycleiew, "field 'atlasRecycleiew'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.atlasRecycleiew = null;
    target.refreshLayout = null;

    // Detaching the listener drops the view's reference to it, and so to this binding and the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
