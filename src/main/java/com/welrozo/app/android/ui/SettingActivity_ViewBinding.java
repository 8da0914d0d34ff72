/*
 * Links SettingActivity's fields to the views of its layout and routes taps on back, clear and
 * checkUpdate to separate listener objects. The constructor finds and casts each required view,
 * keeping the three clickable views so unbind can detach their listeners. unbind nulls every field
 * and may be called only once.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View viewBack;
    private View viewClear;
    private View viewCheckUpdate;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view is used as the search root, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes binding fail right away with a message naming the field and the
        // onClick method.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        viewBack = view;
        // Each of the three clickable views gets its own listener object, built from this binding
        // and the target.
        view.setOnClickListener(new SettingActivityBindingClick(this,target));
        // The title is looked up through the support library's R class, matching its @BindView id
        // in the activity.
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", CheckBox.class);
        target.size = Utils.findRequiredViewAsType(source, R.id.size, "field 'size'", TextView.class);
        view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onClick'");
        target.clear = Utils.castView(view, R.id.clear, "field 'clear'", RelativeLayout.class);
        viewClear = view;
        view.setOnClickListener(new SettingActivityViewClick(this,target));
        view = Utils.findRequiredView(source, R.id.checkUpdate, "field 'checkUpdate' and method 'onClick'");
        target.checkUpdate = Utils.castView(view, R.id.checkUpdate, "field 'checkUpdate'", RelativeLayout.class);
        viewCheckUpdate = view;
        view.setOnClickListener(new SettingActivityTapListener(this,target));
        target.push = Utils.findRequiredViewAsType(source, R.id.push, "field 'push'", CheckBox.class);
        target.autoPlay = Utils.findRequiredViewAsType(source, R.id.autoPlay, "field 'autoPlay'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Nulling target first makes any later unbind call throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.emptyImage = null;
        target.size = null;
        target.clear = null;
        target.checkUpdate = null;
        target.push = null;
        target.autoPlay = null;

        // Listeners are cleared from the stored views so the back, clear and update rows stop
        // calling into the released activity.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewClear.setOnClickListener(null);
        viewClear = null;
        viewCheckUpdate.setOnClickListener(null);
        viewCheckUpdate = null;
    }
}
