/*
 * Binds TeamDetailThreeFragment's nine views (two radio buttons, the radio group, three
 * RecyclerViews, the horizontal scroll view and two layouts) by id from the inflated layout.
 * unbind sets each of them back to null.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.ObservableHorizontalScrollView;
import com.welrozo.app.android.nfl.R;

public class TeamDetailThreeFragment_ViewBinding implements Unbinder {
  private TeamDetailThreeFragment target;

  @UiThread
  public TeamDetailThreeFragment_ViewBinding(TeamDetailThreeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout or holds a view of
    // another type, and its message names the field.
    target.lianmeng = Utils.findRequiredViewAsType(source, R.id.lianmeng, "field 'lianmeng'", RadioButton.class);
    target.fenqu = Utils.findRequiredViewAsType(source, R.id.fenqu, "field 'fenqu'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lRv = Utils.findRequiredViewAsType(source, R.id.lRv, "field 'lRv'", RecyclerView.class);
    target.rRv = Utils.findRequiredViewAsType(source, R.id.rRv, "field 'rRv'", RecyclerView.class);
    // The scrollView id comes from the design support library's R rather than the app's R, so the
    // layout must use that id for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, android.support.design.R.id.scrollView, "field 'scrollView'", ObservableHorizontalScrollView.class);
    target.lianmengLayout = Utils.findRequiredViewAsType(source, R.id.lianmengLayout, "field 'lianmengLayout'", LinearLayout.class);
    target.fenquLayout = Utils.findRequiredViewAsType(source, R.id.fenquLayout, "field 'fenquLayout'", LinearLayout.class);
    target.panelRv = Utils.findRequiredViewAsType(source, R.id.panelRv, "field 'panelRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamDetailThreeFragment target = this.target;
    // Throws on a second unbind, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields bound in the constructor, one for one. A view added to the binding
    // needs a matching line here, or the fragment keeps a reference to it.
    target.lianmeng = null;
    target.fenqu = null;
    target.radioGroup = null;
    target.lRv = null;
    target.rRv = null;
    target.scrollView = null;
    target.lianmengLayout = null;
    target.fenquLayout = null;
    target.panelRv = null;
  }
}
