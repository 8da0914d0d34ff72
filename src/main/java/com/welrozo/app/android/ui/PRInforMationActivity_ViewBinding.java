/*
 * Binds views for PRInforMationActivity. The constructor looks up each required id under the
 * source view, stores the views in the activity's fields, and attaches click listeners to back and
 * complete. unbind undoes all of this. Binding must happen after setContentView, because
 * findRequiredView throws when an id is absent.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class PRInforMationActivity_ViewBinding implements Unbinder {
    private PRInforMationActivity target;

    /**
     * Kept only so that unbind can remove the click listeners from back and complete.
     */
    private View view2131230801;
    private View view2131230860;

    @UiThread
    public PRInforMationActivity_ViewBinding(PRInforMationActivity target) {
        // Searches from the window's decor view, which contains every view in the activity's
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PRInforMationActivity_ViewBinding(final PRInforMationActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        view2131230801 = view;
        // The listener is given both this binding and the target activity; complete gets its own
        // listener class below.
        view.setOnClickListener(new PRInforMationClickListener(this,target));
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.Psw = Utils.findRequiredViewAsType(source, R.id.Psw, "field 'Psw'", EditText.class);
        target.rePsw = Utils.findRequiredViewAsType(source, R.id.rePsw, "field 'rePsw'", EditText.class);
        target.hint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onClick'");
        target.complete = Utils.castView(view, R.id.complete, "field 'complete'", Button.class);
        view2131230860 = view;
        view.setOnClickListener(new PRInforMationClickListener2(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PRInforMationActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.back = null;
        target.title = null;
        target.phone = null;
        target.userName = null;
        target.Psw = null;
        target.rePsw = null;
        target.hint = null;
        target.complete = null;

        // The click listeners are removed before the stored view references are dropped.
        view2131230801.setOnClickListener(null);
        view2131230801 = null;
        view2131230860.setOnClickListener(null);
        view2131230860 = null;
    }
}
