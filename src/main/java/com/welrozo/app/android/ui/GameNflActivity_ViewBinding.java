/*
 * Binds the back button, title and web view to GameNflActivity fields and sends back taps to the
 * activity's no-argument onClick. Only the back view is kept, because it is the only view with a
 * listener that unbind must detach.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.MyWebView;
import com.welrozo.app.android.nfl.R;

public class GameNflActivity_ViewBinding implements Unbinder {
  private GameNflActivity target;

  private View backView;

  @UiThread
  public GameNflActivity_ViewBinding(GameNflActivity target) {
    // Searches from the window decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameNflActivity_ViewBinding(final GameNflActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is dropped, because the activity's handler takes no argument.
        target.onClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNflActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.title = null;
    target.webView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
