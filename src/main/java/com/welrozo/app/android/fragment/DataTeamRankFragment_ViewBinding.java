/*
 * Butter Knife view binding for DataTeamRankFragment. The constructor looks up nine views by id in
 * the inflated source, casts each one to its declared type and stores it in the fragment's fields.
 * unbind() sets those same fields back to null. The constructor must run after the layout is
 * inflated, and unbind() must run only once, when the view is torn down.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

public class DataTeamRankFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind(); a null value here means the bindings were already cleared.
   */
  private DataTeamRankFragment target;

  @UiThread
  public DataTeamRankFragment_ViewBinding(DataTeamRankFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class. A
    // layout change that drops or retypes one of these views therefore fails here.
    target.fenqu = Utils.findRequiredViewAsType(source, R.id.fenqu, "field 'fenqu'", RadioButton.class);
    target.lianmeng = Utils.findRequiredViewAsType(source, R.id.lianmeng, "field 'lianmeng'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lianmengLayout = Utils.findRequiredViewAsType(source, R.id.lianmengLayout, "field 'lianmengLayout'", RelativeLayout.class);
    target.fenquRecycleView = Utils.findRequiredViewAsType(source, R.id.fenquRecycleView, "field 'fenquRecycleView'", RecyclerView.class);
    target.head2 = Utils.findRequiredViewAsType(source, R.id.head2, "field 'head2'", StickyHeadContainer.class);
    target.fenquLayout = Utils.findRequiredViewAsType(source, R.id.fenquLayout, "field 'fenquLayout'", RelativeLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    // The container field is bound from R.id.head, not from an id of the same name.
    target.container = Utils.findRequiredViewAsType(source, R.id.head, "field 'container'", StickyHeadContainer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataTeamRankFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenqu = null;
    target.lianmeng = null;
    target.radioGroup = null;
    target.lianmengLayout = null;
    target.fenquRecycleView = null;
    target.head2 = null;
    target.fenquLayout = null;
    target.recycleView = null;
    target.container = null;
  }
}
