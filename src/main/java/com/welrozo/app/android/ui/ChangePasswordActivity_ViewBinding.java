package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.f_2;

import com.welrozo.app.android.nfl.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewBack;

  private View viewComplete;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    view = f_2.a(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = f_2.a(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new ChangePasswordClickListener(this, target));
    target.title = f_2.c(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.newPsw = f_2.c(source, R.id.newPsw, "field 'newPsw'", EditText.class);
    target.rePsw = f_2.c(source, R.id.rePsw, "field 'rePsw'", EditText.class);
    target.hint = f_2.c(source, R.id.hint, "field 'hint'", TextView.class);
    view = f_2.a(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = f_2.a(view, R.id.complete, "field 'complete'", Button.class);
    viewComplete = view;
    view.setOnClickListener(new ChangePasswordClickListener2(this, target));
    target.Psw = f_2.c(source, R.id.Psw, "field 'Psw'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.newPsw = null;
    target.rePsw = null;
    target.hint = null;
    target.complete = null;
    target.Psw = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewComplete.setOnClickListener(null);
    viewComplete = null;
  }
}
