/*
 * Wires MatchDetailActivity's package-private view fields to its layout using ButterKnife's
 * binding helpers. The constructor looks up each required view by id under a root view, casts it
 * to the field's type and stores it. For video, share, road and close it also keeps the view and
 * attaches a debouncing listener that forwards to the activity's onClick. unbind reverses this by
 * nulling every field and detaching the four listeners, and it may run only once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.nfl.R;

public class MatchDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null here as a sign of a second call.
   */
  private MatchDetailActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners.
   */
  private View videoView;

  private View shareView;

  private View roadView;

  private View closeView;

  @UiThread
  public MatchDetailActivity_ViewBinding(MatchDetailActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView or the lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchDetailActivity_ViewBinding(final MatchDetailActivity target, View source) {
    this.target = target;

    // view is reused for each of the four clickable lookups.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // from the layout or the view has a different type.
    target.vsTitle = Utils.findRequiredViewAsType(source, R.id.vs_title, "field 'vsTitle'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are fetched untyped first because the same view is both cast into the field
    // and given a listener; the error message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.video, "field 'video' and method 'onClick'");
    target.video = Utils.castView(view, R.id.video, "field 'video'", LinearLayout.class);
    videoView = view;
    // DebouncingOnClickListener drops further clicks from any such listener until a re-enable
    // posted to the main thread has run; doClick then passes the view to onClick, which switches
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.finishText = Utils.findRequiredViewAsType(source, R.id.finish_text, "field 'finishText'", ImageView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'headerTitle'", TextView.class);
    target.visitorName = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorName'", TextView.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.home_name, "field 'homeName'", TextView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.idTab = Utils.findRequiredViewAsType(source, R.id.id_tab, "field 'idTab'", SlidingTabLayout.class);
    target.abLayout = Utils.findRequiredViewAsType(source, R.id.ab_layout, "field 'abLayout'", AppBarLayout.class);
    target.leftLogo = Utils.findRequiredViewAsType(source, R.id.left_logo, "field 'leftLogo'", ImageView.class);
    target.visitorScores = Utils.findRequiredViewAsType(source, R.id.visitor_scores, "field 'visitorScores'", TextView.class);
    target.leftTeam = Utils.findRequiredViewAsType(source, R.id.left_team, "field 'leftTeam'", LinearLayout.class);
    target.homeScores = Utils.findRequiredViewAsType(source, R.id.home_scores, "field 'homeScores'", TextView.class);
    target.rightLogo = Utils.findRequiredViewAsType(source, R.id.right_logo, "field 'rightLogo'", ImageView.class);
    target.rightTeam = Utils.findRequiredViewAsType(source, R.id.right_team, "field 'rightTeam'", LinearLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    target.vs = Utils.findRequiredViewAsType(source, R.id.vs, "field 'vs'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.road, "field 'road' and method 'onClick'");
    target.road = Utils.castView(view, R.id.road, "field 'road'", TextView.class);
    roadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onClick'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // study is bound last, but like every other view here it must exist in the inflated layout.
    target.study = Utils.findRequiredViewAsType(source, R.id.study, "field 'study'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchDetailActivity target = this.target;
    // A second unbind throws instead of quietly succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its references to the views once it is unbound.
    target.vsTitle = null;
    target.content = null;
    target.toolbar = null;
    target.video = null;
    target.finishText = null;
    target.headerTitle = null;
    target.visitorName = null;
    target.homeName = null;
    target.toolbarLayout = null;
    target.idTab = null;
    target.abLayout = null;
    target.leftLogo = null;
    target.visitorScores = null;
    target.leftTeam = null;
    target.homeScores = null;
    target.rightLogo = null;
    target.rightTeam = null;
    target.idViewpager = null;
    target.vs = null;
    target.time = null;
    target.share = null;
    target.road = null;
    target.close = null;
    target.study = null;

    // Detaching the listeners removes their hold on the activity through the captured target.
    videoView.setOnClickListener(null);
    videoView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    roadView.setOnClickListener(null);
    roadView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
