/*
 * Binds LoginActivity's view fields to views found under a root view, and hands clicks on the
 * clickable ones to debounced listeners that call the activity's onClick. The constructor looks up
 * each required view by id, casts it into the target's field, keeps each clickable view in a field
 * of this object, and attaches one listener per view. unbind reverses this: it nulls the target's
 * fields, detaches the listeners and drops the kept views, and it can succeed only once per
 * instance.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

/**
 * Holds the target and the eight clickable views so that unbind can later detach their listeners.
 */
public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View backView;
    private View loginView;
    private View forgetPswView;
    private View registView;
    private View agreementView;
    private View weChatView;
    private View qqView;
    private View weiBoView;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent under source, and the description string
        // names the field and method in that error.
        View view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = (RelativeLayout) Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        this.backView = view;
        // Each listener holds both this binding and the target, so these views reference the
        // activity until unbind clears them.
        view.setOnClickListener(new LoginFirstClickListener(this, target));
        // title is looked up with android.support.v4.R.id.title, not this app's R, and gets no
        // click listener.
        target.title = (TextView) Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = (Button) Utils.castView(view, R.id.login, "field 'login'", Button.class);
        this.loginView = view;
        view.setOnClickListener(new LoginSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.forgetPsw, "field 'forgetPsw' and method 'onClick'");
        target.forgetPsw = (TextView) Utils.castView(view, R.id.forgetPsw, "field 'forgetPsw'", TextView.class);
        this.forgetPswView = view;
        view.setOnClickListener(new LoginThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.regist, "field 'regist' and method 'onClick'");
        target.regist = (TextView) Utils.castView(view, R.id.regist, "field 'regist'", TextView.class);
        this.registView = view;
        view.setOnClickListener(new RegistClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
        target.agreement = (TextView) Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
        this.agreementView = view;
        view.setOnClickListener(new AgreementClickListener(this, target));
        // The two text fields and the checkbox are bound without listeners, so unbind only has to
        // null them.
        target.userName = (EditText) Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
        target.Psw = (EditText) Utils.findRequiredViewAsType(source, R.id.Psw, "field 'Psw'", EditText.class);
        target.hide = (CheckBox) Utils.findRequiredViewAsType(source, R.id.hide, "field 'hide'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.weChat, "field 'weChat' and method 'onClick'");
        target.weChat = (ImageView) Utils.castView(view, R.id.weChat, "field 'weChat'", ImageView.class);
        this.weChatView = view;
        view.setOnClickListener(new LoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.QQ, "field 'QQ' and method 'onClick'");
        target.QQ = (ImageView) Utils.castView(view, R.id.QQ, "field 'QQ'", ImageView.class);
        this.qqView = view;
        view.setOnClickListener(new QqLoginClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.weiBo, "field 'weiBo' and method 'onClick'");
        target.weiBo = (ImageView) Utils.castView(view, R.id.weiBo, "field 'weiBo'", ImageView.class);
        this.weiBoView = view;
        view.setOnClickListener(new LoginClickListener2(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginActivity target = this.target;
        // target is null after a first unbind, so a second call throws instead of touching
        // already-cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a repeated unbind fails at the check above.
        this.target = null;
        target.back = null;
        target.title = null;
        target.login = null;
        target.forgetPsw = null;
        target.regist = null;
        target.agreement = null;
        target.userName = null;
        target.Psw = null;
        target.hide = null;
        target.weChat = null;
        target.QQ = null;
        target.weiBo = null;
        // Each listener is removed before its view field is dropped, so no view keeps a listener
        // that points back at this binding and the activity.
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.loginView.setOnClickListener(null);
        this.loginView = null;
        this.forgetPswView.setOnClickListener(null);
        this.forgetPswView = null;
        this.registView.setOnClickListener(null);
        this.registView = null;
        this.agreementView.setOnClickListener(null);
        this.agreementView = null;
        this.weChatView.setOnClickListener(null);
        this.weChatView = null;
        this.qqView.setOnClickListener(null);
        this.qqView = null;
        this.weiBoView.setOnClickListener(null);
        this.weiBoView = null;
    }
}
