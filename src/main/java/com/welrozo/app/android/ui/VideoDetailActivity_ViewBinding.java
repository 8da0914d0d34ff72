/*
 * Links VideoDetailActivity's fields to views found by id in a source view, and removes those
 * links on unbind. The constructor looks up each required view, casts it to the field's type and
 * stores it on the activity. For back, share and login it also keeps the view and attaches a
 * separate click listener class. unbind nulls every field and detaches those three listeners; a
 * second call throws because target is already null.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.CCGSYVideoPlayer;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already cleared.
   */
  private VideoDetailActivity target;

  /**
   * These three views are kept only so unbind can remove the listeners attached to them.
   */
  private View backView;

  private View shareView;

  private View loginView;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // With no source view given, lookups search the activity window's decor view, which contains
    // its whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is absent or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CCGSYVideoPlayer.class);
    // Views with click handling are looked up once as a plain View and then cast for the field, so
    // the listener goes on the same object.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new VideoDetailClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", Button.class);
    shareView = view;
    view.setOnClickListener(new VideoDetailClickListenerB(this, target));
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    loginView = view;
    view.setOnClickListener(new VideoDetailClickListenerC(this, target));
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", RelativeLayout.class);
    // time and content use ids from support library R classes rather than the app's own R.
    target.time = Utils.findRequiredViewAsType(source, android.support.v4.R.id.time, "field 'time'", TextView.class);
    target.collCount = Utils.findRequiredViewAsType(source, R.id.collCount, "field 'collCount'", TextView.class);
    target.collectionIv = Utils.findRequiredViewAsType(source, R.id.collectionIv, "field 'collectionIv'", ImageView.class);
    target.commentCont = Utils.findRequiredViewAsType(source, R.id.commentCont, "field 'commentCont'", TextView.class);
    target.commentIv = Utils.findRequiredViewAsType(source, R.id.commentIv, "field 'commentIv'", ImageView.class);
    target.content = Utils.findRequiredViewAsType(source, android.support.design.R.id.content, "field 'content'", TextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextView.class);
    target.idTab = Utils.findRequiredViewAsType(source, R.id.id_tab, "field 'idTab'", SlidingTabLayout.class);
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Nulling target first makes any later unbind fail here instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.back = null;
    target.share = null;
    target.mainLayout = null;
    target.headImage = null;
    target.comment = null;
    target.login = null;
    target.topLayout = null;
    target.time = null;
    target.collCount = null;
    target.collectionIv = null;
    target.commentCont = null;
    target.commentIv = null;
    target.content = null;
    target.videoTitle = null;
    target.idTab = null;
    target.idViewpager = null;

    // Listeners are removed before the view references are dropped, so the views stop referring to
    // listener objects built with this binding and the activity.
    backView.setOnClickListener(null);
    backView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
