/*
 * Connects MySignActivity to its layout. The constructor finds each required view by id and stores
 * it in the activity's fields. For the seven clickable views it also keeps the view and attaches
 * its own debounced listener. unbind reverses all of this, and it can run only once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class MySignActivity_ViewBinding implements Unbinder {
  /**
   * This is null after unbind, which marks the bindings as cleared.
   */
  private MySignActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners even after the
   * activity's fields are nulled.
   */
  private View headImageView;
  private View duiHuanView;
  private View scoreListView;
  private View dailyView;
  private View newbieView;
  private View backView;
  private View guizeView;

  @UiThread
  public MySignActivity_ViewBinding(MySignActivity target) {
    // With no explicit source, views are looked up from the activity window's decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignActivity_ViewBinding(final MySignActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The description string names
    // the field for that error.
    view = Utils.findRequiredView(source, R.id.headImage, "field 'headImage' and method 'onViewClicked'");
    // castView checks that the view is an ImageView, and fails naming the field if it is not.
    target.headImage = Utils.castView(view, R.id.headImage, "field 'headImage'", ImageView.class);
    headImageView = view;
    // Each clickable view gets a separate listener instance that is bound to both this binding and
    // the activity.
    view.setOnClickListener(new MySignClickListener(this, target));
    // Views that only display data are fetched and cast in one step, and no reference is kept
    // here.
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.duiHuan, "field 'duiHuan' and method 'onViewClicked'");
    target.duiHuan = Utils.castView(view, R.id.duiHuan, "field 'duiHuan'", LinearLayout.class);
    duiHuanView = view;
    view.setOnClickListener(new MySignClickListener2(this, target));
    target.currentScore = Utils.findRequiredViewAsType(source, R.id.currentScore, "field 'currentScore'", TextView.class);
    target.signDays = Utils.findRequiredViewAsType(source, R.id.signDays, "field 'signDays'", TextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.scoreNum, "field 'scoreNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.scoreList, "field 'scoreList' and method 'onViewClicked'");
    target.scoreList = Utils.castView(view, R.id.scoreList, "field 'scoreList'", TextView.class);
    scoreListView = view;
    // The score list, daily and newbie tabs, back and rules views are wired in the same way, each
    // with its own listener class.
    view.setOnClickListener(new MySignFirstClickListener(this, target));
    target.dailyRv = Utils.findRequiredViewAsType(source, R.id.dailyRv, "field 'dailyRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.daily, "field 'daily' and method 'onViewClicked'");
    target.daily = Utils.castView(view, R.id.daily, "field 'daily'", TextView.class);
    dailyView = view;
    view.setOnClickListener(new MySignSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.newbie, "field 'newbie' and method 'onViewClicked'");
    target.newbie = Utils.castView(view, R.id.newbie, "field 'newbie'", TextView.class);
    newbieView = view;
    view.setOnClickListener(new MySignThirdClickListener(this, target));
    target.dailyLayout = Utils.findRequiredViewAsType(source, R.id.dailyLayout, "field 'dailyLayout'", LinearLayout.class);
    target.newbieRv = Utils.findRequiredViewAsType(source, R.id.newbieRv, "field 'newbieRv'", RecyclerView.class);
    target.newbieLayout = Utils.findRequiredViewAsType(source, R.id.newbieLayout, "field 'newbieLayout'", LinearLayout.class);
    target.completed = Utils.findRequiredViewAsType(source, R.id.completed, "field 'completed'", TextView.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new SignViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.guize, "field 'guize' and method 'onViewClicked'");
    target.guize = Utils.castView(view, R.id.guize, "field 'guize'", TextView.class);
    guizeView = view;
    view.setOnClickListener(new SignViewClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignActivity target = this.target;
    // A second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.headImage = null;
    target.userName = null;
    target.level = null;
    target.duiHuan = null;
    target.currentScore = null;
    target.signDays = null;
    target.scoreNum = null;
    target.scoreList = null;
    target.dailyRv = null;
    target.daily = null;
    target.newbie = null;
    target.dailyLayout = null;
    target.newbieRv = null;
    target.newbieLayout = null;
    target.completed = null;
    target.count = null;
    target.back = null;
    target.guize = null;

    // Removing the listeners breaks the path from each view back to the activity through the
    // listener's fields.
    headImageView.setOnClickListener(null);
    headImageView = null;
    duiHuanView.setOnClickListener(null);
    duiHuanView = null;
    scoreListView.setOnClickListener(null);
    scoreListView = null;
    dailyView.setOnClickListener(null);
    dailyView = null;
    newbieView.setOnClickListener(null);
    newbieView = null;
    backView.setOnClickListener(null);
    backView = null;
    guizeView.setOnClickListener(null);
    guizeView = null;
  }
}
