/*
 * Binds VideoFragment's search field and routes clicks on that view to the fragment's onClick,
 * then undoes both on unbind. The view is also kept in searchView, so unbind can remove the
 * listener even after the fragment's field has been cleared.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  private View searchView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the search view. The description text names both the field and
    // the method that depend on it.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onClick'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap opens the search
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;

    // Removing the listener releases its reference to the fragment.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
