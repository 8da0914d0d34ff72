/*
 * Butterknife view binding for QuestionActivity: the constructor looks up each view by id under
 * the source view, stores it in the activity's fields and attaches click listeners to
 * sendInformation and back, and unbind later clears those fields and listeners. Every lookup is
 * required, so the activity's layout must already be set when this is created.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private QuestionActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View sendInformationView;

  private View backView;

  @UiThread
  public QuestionActivity_ViewBinding(QuestionActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionActivity_ViewBinding(final QuestionActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error Butterknife raises when the id is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.sendInformation, "field 'sendInformation' and method 'onClick'");
    target.sendInformation = Utils.castView(view, R.id.sendInformation, "field 'sendInformation'", ImageView.class);
    sendInformationView = view;
    view.setOnClickListener(new QuestionClickAction(this, target));
    target.sendView = Utils.findRequiredViewAsType(source, R.id.sendView, "field 'sendView'", RelativeLayout.class);
    target.QArecyclerView = Utils.findRequiredViewAsType(source, R.id.QArecyclerView, "field 'QArecyclerView'", RecyclerView.class);
    target.inputMessage = Utils.findRequiredViewAsType(source, R.id.inputMessage, "field 'inputMessage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick1'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new QuestionClickListener(this, target));
    // This id comes from the support library's R class, not the app's.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionActivity target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendInformation = null;
    target.sendView = null;
    target.QArecyclerView = null;
    target.inputMessage = null;
    target.back = null;
    target.title = null;
    target.refreshLayout = null;
    target.loading = null;

    sendInformationView.setOnClickListener(null);
    sendInformationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
