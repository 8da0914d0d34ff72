/*
 * Binds SystemInfoActivity's six views from a root view and sends clicks on the back view through
 * SystemInfoClickAction; unbind nulls the fields and detaches that listener. Each lookup fails if
 * its id is missing or the view has another type.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class SystemInfoActivity_ViewBinding implements Unbinder {
  private SystemInfoActivity target;

  private View view2131230801;

  @UiThread
  public SystemInfoActivity_ViewBinding(SystemInfoActivity target) {
    // Should run after setContentView, since the ids are looked up under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemInfoActivity_ViewBinding(final SystemInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // Only the back view has a click binding here, so it is the one view kept for unbind.
    view2131230801 = view;
    view.setOnClickListener(new SystemInfoClickAction(this, target));
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login, "field 'login'", Button.class);
    target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SystemInfoActivity target = this.target;
    // Unbinding twice throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.recycleView = null;
    target.headImage = null;
    target.comment = null;
    target.login = null;
    target.commentLayout = null;

    // The listener is removed through the kept view, since target.back is already null by this
    // point.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
