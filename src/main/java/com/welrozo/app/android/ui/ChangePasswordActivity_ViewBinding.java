/*
 * Binds the change-password screen's views into the activity's fields and attaches click listeners
 * to the back and complete views, in ButterKnife's generated-binding form. A lookup throws if a
 * required id is missing or has the wrong type. The two clickable views are kept here so unbind
 * can remove their listeners. Unbind nulls the target first, so a second call throws.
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

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewBack;

  private View viewComplete;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Looks views up under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // The back view is fetched untyped, cast into the field and also kept in viewBack so its
    // listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.newPsw = Utils.findRequiredViewAsType(source, R.id.newPsw, "field 'newPsw'", EditText.class);
    target.rePsw = Utils.findRequiredViewAsType(source, R.id.rePsw, "field 'rePsw'", EditText.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    viewComplete = view;
    view.setOnClickListener(new ChangePasswordClickListener2(this, target));
    target.Psw = Utils.findRequiredViewAsType(source, R.id.Psw, "field 'Psw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A null target signals an earlier unbind, so this fails fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.newPsw = null;
    target.rePsw = null;
    target.hint = null;
    target.complete = null;
    target.Psw = null;

    // Listeners are detached after the fields are nulled; the views stay reachable through
    // viewBack and viewComplete.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
