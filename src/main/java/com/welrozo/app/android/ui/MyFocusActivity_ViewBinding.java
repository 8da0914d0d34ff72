/*
 * Binds MyFocusActivity's back button, title, hint text, both team lists and the count label from
 * a root view into the activity's fields, and clears them in unbind. The back view receives a
 * MyFocusViewClick built from this binding and the activity. backView keeps that view so unbind
 * can drop the listener. The one-argument constructor uses the window's decor view, so the
 * activity's content view must already be set.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class MyFocusActivity_ViewBinding implements Unbinder {
    private MyFocusActivity target;

    private View backView;

    @UiThread
    public MyFocusActivity_ViewBinding(MyFocusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
        this.target = target;

        View view;
        // If any bound id is missing from the layout, these lookups throw, naming the field from
        // the given text.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        backView = view;
        view.setOnClickListener(new MyFocusViewClick(this, target));
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.tishi = Utils.findRequiredViewAsType(source, R.id.tishi, "field 'tishi'", TextView.class);
        target.focusRecycle = Utils.findRequiredViewAsType(source, R.id.focus_Recycle, "field 'focusRecycle'", RecyclerView.class);
        target.teamRecycle = Utils.findRequiredViewAsType(source, R.id.teamRecycle, "field 'teamRecycle'", RecyclerView.class);
        target.focusNum = Utils.findRequiredViewAsType(source, R.id.focus_num, "field 'focusNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFocusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above.
        this.target = null;

        target.back = null;
        target.title = null;
        target.tishi = null;
        target.focusRecycle = null;
        target.teamRecycle = null;
        target.focusNum = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
