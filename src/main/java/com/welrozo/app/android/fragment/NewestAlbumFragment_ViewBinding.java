/*
 * Looks up the album fragment's refresh layout by id and stores it in the fragment's field.
 * unbind() nulls that field again, and it can run only once.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewestAlbumFragment_ViewBinding implements Unbinder {
  private NewestAlbumFragment target;

  @UiThread
  public NewestAlbumFragment_ViewBinding(NewestAlbumFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestAlbumFragment target = this.target;
    // The target is cleared before the field is nulled, so a second unbind() call fails here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
  }
}
