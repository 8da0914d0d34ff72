/*
 * Wires ThirdLoginListActivity's layout to its fields and click handling, and undoes that in
 * unbind. Each of the four clickable views gets its own listener object and is kept here so unbind
 * can detach it. The three labels are written straight to the activity's fields. After unbind the
 * labels are null, and a second unbind throws.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

/**
 * Binds ThirdLoginListActivity's three status labels and sends clicks on the back button and the
 * three account rows to its onClick(View).
 */
public class ThirdLoginListActivity_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which is how a repeated unbind is detected.
     */
    private ThirdLoginListActivity target;

    private View backView;
    private View weChatLayoutView;
    private View qqLayoutView;
    private View sinaLayoutView;

    @UiThread
    public ThirdLoginListActivity_ViewBinding(ThirdLoginListActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdLoginListActivity_ViewBinding(final ThirdLoginListActivity target, View source) {
        this.target = target;

        View view;
        // These four views are clickable only and are not stored on the activity. A missing id
        // makes findRequiredView throw, with the description string in its message.
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new ThirdLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weChatLayout, "method 'onClick'");
        weChatLayoutView = view;
        view.setOnClickListener(new ThirdLoginClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.qqLayout, "method 'onClick'");
        qqLayoutView = view;
        view.setOnClickListener(new ThirdLoginListClickHandler(this, target));
        view = Utils.findRequiredView(source, R.id.sinaLayout, "method 'onClick'");
        sinaLayoutView = view;
        view.setOnClickListener(new ThirdLoginListClickListener(this, target));
        // The labels are bound after the listeners. Both are required, so a missing one fails
        // construction either way.
        target.weChat = Utils.findRequiredViewAsType(source, R.id.weChat, "field 'weChat'", TextView.class);
        target.QQ = Utils.findRequiredViewAsType(source, R.id.QQ, "field 'QQ'", TextView.class);
        target.sina = Utils.findRequiredViewAsType(source, R.id.sina, "field 'sina'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdLoginListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weChat = null;
        target.QQ = null;
        target.sina = null;

        // Removing the listeners drops the views' references to the binding and the activity.
        backView.setOnClickListener(null);
        backView = null;
        weChatLayoutView.setOnClickListener(null);
        weChatLayoutView = null;
        qqLayoutView.setOnClickListener(null);
        qqLayoutView = null;
        sinaLayoutView.setOnClickListener(null);
        sinaLayoutView = null;
    }
}
