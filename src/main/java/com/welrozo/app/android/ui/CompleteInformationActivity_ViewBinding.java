/*
 * Binds the views of CompleteInformationActivity's form (text fields, a hint and three buttons) to
 * the activity's fields. Clicks on back, gainCode and complete go to the activity's single
 * onClick, each through a debouncing listener. unbind clears every field and listener it set, and
 * it may be called only once.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class CompleteInformationActivity_ViewBinding implements Unbinder {
  private CompleteInformationActivity target;

  private View backView;

  private View gainCodeView;

  private View completeView;

  @UiThread
  public CompleteInformationActivity_ViewBinding(CompleteInformationActivity target) {
    // Looks up views under the window's decor view, so setContentView must have run first. A
    // missing id or a wrong view type makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompleteInformationActivity_ViewBinding(final CompleteInformationActivity target, View source) {
    this.target = target;

    View view;
    // All three click listeners forward the clicked view to the same target.onClick, so that view
    // is what tells back, gainCode and complete apart there.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    // The raw View is kept so that unbind can detach its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Plain lookups with no listener; these fields are only nulled on unbind.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.gainCode, "field 'gainCode' and method 'onClick'");
    target.gainCode = Utils.castView(view, R.id.gainCode, "field 'gainCode'", Button.class);
    gainCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.Psw = Utils.findRequiredViewAsType(source, R.id.Psw, "field 'Psw'", EditText.class);
    target.rePsw = Utils.findRequiredViewAsType(source, R.id.rePsw, "field 'rePsw'", EditText.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInformationActivity target = this.target;
    // Guards against a second unbind, since target is set to null before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.phone = null;
    target.gainCode = null;
    target.code = null;
    target.userName = null;
    target.Psw = null;
    target.rePsw = null;
    target.hint = null;
    target.complete = null;

    // Removing the listeners means the views no longer reach the activity through the anonymous
    // classes, which capture target.
    backView.setOnClickListener(null);
    backView = null;
    gainCodeView.setOnClickListener(null);
    gainCodeView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
