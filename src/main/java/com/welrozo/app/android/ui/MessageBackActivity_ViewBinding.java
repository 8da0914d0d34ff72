/*
 * Binds MessageBackActivity's back, title, story, email and commit fields from its layout. back
 * and commit also get debouncing listeners that forward to the activity's onClick. unbind clears
 * all five fields and both listeners, and may run once.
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

public class MessageBackActivity_ViewBinding implements Unbinder {
  private MessageBackActivity target;

  /**
   * back and commit are kept only so that unbind can detach their listeners.
   */
  private View backView;

  private View commitView;

  @UiThread
  public MessageBackActivity_ViewBinding(MessageBackActivity target) {
    // Roots the lookups at the decor view, so this must be called only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageBackActivity_ViewBinding(final MessageBackActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws IllegalStateException naming the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // title, story and email need no listener, so each is looked up and cast in one step.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.story = Utils.findRequiredViewAsType(source, R.id.story, "field 'story'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageBackActivity target = this.target;
    // Throws on a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.story = null;
    target.email = null;
    target.commit = null;

    // Removing the listeners drops their captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
