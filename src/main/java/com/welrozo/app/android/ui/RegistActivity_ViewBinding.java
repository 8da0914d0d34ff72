/*
 * Butterknife view binding for RegistActivity: it stores each required view in the activity's
 * fields and gives back, gainCode and regist their own click listeners, keeping those three views
 * so unbind can detach the listeners and null every field.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound, so a second unbind throws.
   */
  private RegistActivity target;

  private View backView;

  private View gainCodeView;

  private View registView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // All three clickable views name the same onClick method in their descriptions, yet each gets
    // a separate listener object.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new RegistClickListener(this, target));
    // The title id comes from the support library's R class rather than the app's.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gainCode, "field 'gainCode' and method 'onClick'");
    target.gainCode = Utils.castView(view, R.id.gainCode, "field 'gainCode'", Button.class);
    gainCodeView = view;
    view.setOnClickListener(new RegistClickListenerOne(this, target));
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
    target.regist = Utils.castView(view, R.id.regist, "field 'regist'", Button.class);
    registView = view;
    view.setOnClickListener(new RegistClickListenerTwo(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds its views after unbinding.
    target.back = null;
    target.title = null;
    target.phone = null;
    target.gainCode = null;
    target.code = null;
    target.regist = null;

    // Listeners are removed before the references are dropped, since each listener references this
    // binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    gainCodeView.setOnClickListener(null);
    gainCodeView = null;
    registView.setOnClickListener(null);
    registView = null;
  }
}
