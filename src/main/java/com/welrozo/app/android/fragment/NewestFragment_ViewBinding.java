/*
 * Finds the search icon by id, stores it in the fragment and attaches a click listener object to
 * it. unbind() clears the field, then detaches the listener, and throws if it is called a second
 * time.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class NewestFragment_ViewBinding implements Unbinder {
  private NewestFragment target;

  private View searchClick;

  @UiThread
  public NewestFragment_ViewBinding(final NewestFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    searchClick = view;
    view.setOnClickListener(new NewestViewClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;

    // Detaching the listener stops the search view from holding the listener object, which refers
    // to this binding and the fragment.
    searchClick.setOnClickListener(null);
    searchClick = null;
  }
}
