/*
 * Binds the password-reset screen's views to FindPswTwoActivity fields and routes taps on the back
 * and complete views to the activity's onClick. The constructor looks up each view by id and fails
 * if one is missing or has the wrong type. It keeps the two clickable views so that unbind can
 * detach their listeners. unbind clears every field and listener and may run only once.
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

public class FindPswTwoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call detects this and throws.
   */
  private FindPswTwoActivity target;

  private View backView;

  private View completeView;

  @UiThread
  public FindPswTwoActivity_ViewBinding(FindPswTwoActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPswTwoActivity_ViewBinding(final FindPswTwoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    // The debouncing listener ignores repeat taps that arrive before it re-enables itself on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.newPsw = Utils.findRequiredViewAsType(source, R.id.newPsw, "field 'newPsw'", EditText.class);
    target.rePsw = Utils.findRequiredViewAsType(source, R.id.rePsw, "field 'rePsw'", EditText.class);
    target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPswTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.newPsw = null;
    target.rePsw = null;
    target.hint = null;
    target.complete = null;

    // Listeners are removed through the stored views, because the matching target fields were
    // already set to null above.
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
