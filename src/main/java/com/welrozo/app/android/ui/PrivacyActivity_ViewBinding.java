/*
 * Binds the privacy screen's back row, title and message text for Butter Knife. The constructor
 * does the required lookups and wires back's debounced click to the activity's no-argument
 * onClick(). unbind clears the fields and the listener, and throws if it is called twice.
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

import com.welrozo.app.android.nfl.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
    private PrivacyActivity target;
    private View backView;

    @UiThread
    public PrivacyActivity_ViewBinding(PrivacyActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
        this.target = target;

        View view;
        // The method named in the description is onClick with no view argument, so the listener
        // below drops the clicked view.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        // title uses the support library's id, so the layout must use that same id; tv_msg uses
        // the app's own R.
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacyActivity target = this.target;
        // The target is cleared before the fields are nulled, so any later call throws instead of
        // touching null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.tv_msg = null;

        // Goes through the stored view, because target.back has just been set to null.
        backView.setOnClickListener(null);
        backView = null;
    }
}
