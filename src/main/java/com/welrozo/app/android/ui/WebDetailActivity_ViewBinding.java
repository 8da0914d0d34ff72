/*
 * ButterKnife binding for WebDetailActivity. Construction finds each required view, assigns it to
 * the activity's field, and sets click listeners on back, share and login. It keeps those three
 * views so that unbind can detach the listeners. Each listener is created with this binding and
 * the activity.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.myview.MyWebView;
import com.welrozo.app.android.nfl.R;

public class WebDetailActivity_ViewBinding implements Unbinder {
    private WebDetailActivity target;
    /**
     * Held only so that unbind can remove the click listeners set here.
     */
    private View backView;
    private View shareView;
    private View loginView;

    @UiThread
    public WebDetailActivity_ViewBinding(WebDetailActivity target) {
        // Without an explicit source, views are looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WebDetailActivity_ViewBinding(WebDetailActivity target, View source) {
        this.target = target;

        // One lookup serves both the typed field and the listener; the description names the field
        // and method in the error raised when the view is missing.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new WebDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
        target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new WebDetailBindingClick(this, target));
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", MyWebView.class);
        // The title id comes from the support library's R class, not the app's.
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", EditText.class);
        target.commentLayout = Utils.findRequiredViewAsType(source, R.id.commentLayout, "field 'commentLayout'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
        loginView = view;
        view.setOnClickListener(new WebDetailViewClick(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        WebDetailActivity target = this.target;
        // A second unbind call throws, since target is nulled on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.share = null;
        target.webView = null;
        target.title = null;
        target.headImage = null;
        target.comment = null;
        target.commentLayout = null;
        target.login = null;

        // Listeners are removed so the views no longer reference objects holding the activity.
        backView.setOnClickListener(null);
        backView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
