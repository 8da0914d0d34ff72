/*
 * Binds the atlas detail screen's views into the activity's fields and wires click listeners, in
 * ButterKnife's generated-binding form. The one-argument constructor looks views up under the
 * window's decor view, and the two-argument one takes any root view. Each required view is found
 * by id and cast, and the lookup throws if a view is missing or has the wrong type. The four
 * clickable views are also kept in this object's own fields so unbind can detach their listeners.
 * Unbind may run only once, because a second call throws.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.PhotoViewPager;
import com.welrozo.app.android.nfl.R;

public class AtlasDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; that null is how a repeated unbind is detected.
   */
  private AtlasDetailActivity target;

  /**
   * Each viewX field keeps the raw clickable view, so unbind can still clear its listener after
   * the matching target field has been nulled.
   */
  private View viewBack;

  private View viewDownLoad;

  private View viewShare;

  private View viewTag;

  @UiThread
  public AtlasDetailActivity_ViewBinding(AtlasDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AtlasDetailActivity_ViewBinding(final AtlasDetailActivity target, View source) {
    this.target = target;

    View view;
    target.photoVP = Utils.findRequiredViewAsType(source, R.id.photoVP, "field 'photoVP'", PhotoViewPager.class);
    target.count = Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
    // The title id comes from the support library's R class, not the app's R, so the layout has to
    // use that id.
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.collCount = Utils.findRequiredViewAsType(source, R.id.collCount, "field 'collCount'", TextView.class);
    target.story = Utils.findRequiredViewAsType(source, R.id.story, "field 'story'", TextView.class);
    target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
    target.resumeView = Utils.findRequiredViewAsType(source, R.id.resumeView, "field 'resumeView'", LinearLayout.class);
    // A clickable view is found untyped and then cast, so the same reference can be stored in the
    // target field, kept in viewBack and given a listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    viewBack = view;
    view.setOnClickListener(new AtlasDetailClickListener(this, target));
    target.sumCount = Utils.findRequiredViewAsType(source, R.id.sumCount, "field 'sumCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.downLoad, "field 'downLoad' and method 'onClick'");
    target.downLoad = Utils.castView(view, R.id.downLoad, "field 'downLoad'", ImageView.class);
    viewDownLoad = view;
    view.setOnClickListener(new AtlasDetailClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new AtlasDetailClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.tag, "field 'tag' and method 'onClick'");
    target.tag = Utils.castView(view, R.id.tag, "field 'tag'", LinearLayout.class);
    viewTag = view;
    view.setOnClickListener(new AtlasDetailClickHandler(this, target));
    target.collectionIv = Utils.findRequiredViewAsType(source, R.id.collectionIv, "field 'collectionIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AtlasDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoVP = null;
    target.count = null;
    target.title = null;
    target.collCount = null;
    target.story = null;
    target.topView = null;
    target.resumeView = null;
    target.back = null;
    target.sumCount = null;
    target.downLoad = null;
    target.share = null;
    target.tag = null;
    target.collectionIv = null;

    // Listeners are cleared so the views drop the listener objects, which were built with this
    // binding and the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDownLoad.setOnClickListener(null);
    viewDownLoad = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewTag.setOnClickListener(null);
    viewTag = null;
  }
}
