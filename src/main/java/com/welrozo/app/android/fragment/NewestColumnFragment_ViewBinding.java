/*
 * Looks up the column fragment's recycler view and refresh layout by id and stores them in its
 * fields. findRequiredViewAsType fails at once if either view is missing or has another type.
 * unbind() nulls both fields and refuses a second call.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewestColumnFragment_ViewBinding implements Unbinder {
  private NewestColumnFragment target;

  @UiThread
  public NewestColumnFragment_ViewBinding(NewestColumnFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhuantiRecycle, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestColumnFragment target = this.target;
    // The target is cleared first, so calling unbind() twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
