package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

/**
 * Binds the header, the four info texts and the privacy and social-page links of AboutUsActivity.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;
    private View backView;
    private View privacyView;
    private View sinaView;

    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity target) {
        // Looks views up in the whole window, so this must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutUsActivity_ViewBinding(final AboutUsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the layout has no view with this id; the text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new AboutUsBindingClick(this, target));
        view = Utils.findRequiredView(source, R.id.privacy, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new AboutUsViewClick(this, target));
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.gzh = Utils.findRequiredViewAsType(source, R.id.gzh, "field 'gzh'", TextView.class);
        target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sina, "field 'sina' and method 'onClick'");
        target.sina = Utils.castView(view, R.id.sina, "field 'sina'", TextView.class);
        sinaView = view;
        view.setOnClickListener(new AboutUsViewClick(this, target));
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutUsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.gzh = null;
        target.web = null;
        target.sina = null;
        target.email = null;

        // The click listeners were built with the activity; clearing them stops the views from
        // holding it.
        backView.setOnClickListener(null);
        backView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
    }
}
