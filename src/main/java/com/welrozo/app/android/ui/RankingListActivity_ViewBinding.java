/*
 * Butterknife view binding for RankingListActivity: it finds each required view by id under the
 * source view, stores it in the activity's fields and sets a click listener on back, and unbind
 * reverses all of this.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class RankingListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  private RankingListActivity target;

  private View backView;

  @UiThread
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingListActivity_ViewBinding(final RankingListActivity target, View source) {
    this.target = target;

    View view;
    // Butterknife fails with this description if the back view is missing or is not a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new RankingListClickListener(this, target));
    // The title id is taken from the support library's R class.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.firstRv = Utils.findRequiredViewAsType(source, R.id.firstRv, "field 'firstRv'", RecyclerView.class);
    target.sencendRv = Utils.findRequiredViewAsType(source, R.id.sencendRv, "field 'sencendRv'", RecyclerView.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.topView = null;
    target.firstRv = null;
    target.sencendRv = null;
    target.bottomLayout = null;

    // The listener is detached before the reference is dropped, so the view no longer holds a
    // listener that references this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
