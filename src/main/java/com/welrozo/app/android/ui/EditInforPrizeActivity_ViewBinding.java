/*
 * Connects EditInforPrizeActivity's annotated fields and click handlers to views in its layout,
 * and undoes that later. The constructor looks up each view by id, casts it to the field's type,
 * and puts a listener on the back view and the commit view. unbind clears the fields and those two
 * listeners, so the activity no longer holds the views.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class EditInforPrizeActivity_ViewBinding implements Unbinder {
  private EditInforPrizeActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these two views.
   */
  private View backView;
  private View commitView;

  @UiThread
  public EditInforPrizeActivity_ViewBinding(EditInforPrizeActivity target) {
    // The one-argument form searches the whole window through its decor view, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditInforPrizeActivity_ViewBinding(final EditInforPrizeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, with the field and method named in the
    // message; castView throws when the view has a different type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new EditInforPrizeBindingClick(this, target));
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new EditInforPrizeViewClick(this, target));
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.inputNumber = Utils.findRequiredViewAsType(source, R.id.inputNumber, "field 'inputNumber'", TextView.class);
    target.productImage = Utils.findRequiredViewAsType(source, R.id.productImage, "field 'productImage'", ImageView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.productName, "field 'productName'", TextView.class);
    target.productScore = Utils.findRequiredViewAsType(source, R.id.productScore, "field 'productScore'", TextView.class);
    // The title id comes from the support library's R class, not from the app's.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditInforPrizeActivity target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.back = null;
    target.commit = null;
    target.address = null;
    target.inputNumber = null;
    target.productImage = null;
    target.productName = null;
    target.productScore = null;
    target.title = null;
    target.userName = null;
    target.phone = null;
    target.date = null;

    backView.setOnClickListener(null);
    backView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
