/*
 * Connects MoreFragment's fields to the views of its inflated layout and wires up click handling.
 * The constructor looks up each view by id and stores it in the fragment's field. For the twelve
 * clickable rows it also keeps the view and attaches a listener object; the myCollect one forwards
 * to MoreFragment.onClick. MoreFragment gets this object as the Unbinder from ButterKnife.bind in
 * onCreateView and calls unbind from onDestroyView. unbind nulls every fragment field it set,
 * detaches the listeners, and may run only once.
 */
package com.welrozo.app.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

public class MoreFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private MoreFragment target;

    /**
     * Clickable row views are kept only so unbind can remove their listeners after the fragment's
     * own fields have been nulled.
     */
    private View qaView;
    private View aboutUsView;
    private View settingView;
    private View class101View;
    private View myFocusView;
    private View myCollectView;
    private View loginView;
    private View setInfoView;
    private View ttNflView;
    private View messageBackView;
    private View mySignView;
    private View systemInfoView;

    @UiThread
    public MoreFragment_ViewBinding(final MoreFragment target, View source) {
        this.target = target;

        View view;
        // Each clickable row follows the same steps: cast the view into the fragment field,
        // remember it here, and attach a listener holding both this binding and the fragment.
        view = Utils.findRequiredView(source, R.id.QA, "field 'QA' and method 'onClick'");
        target.QA = Utils.castView(view, R.id.QA, "field 'QA'", RelativeLayout.class);
        qaView = view;
        view.setOnClickListener(new MoreFragmentClickListener4(this, target));
        view = Utils.findRequiredView(source, R.id.aboutUs, "field 'aboutUs' and method 'onClick'");
        target.aboutUs = Utils.castView(view, R.id.aboutUs, "field 'aboutUs'", RelativeLayout.class);
        aboutUsView = view;
        view.setOnClickListener(new MoreFragmentClickListener5(this, target));
        view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onClick'");
        target.setting = Utils.castView(view, R.id.setting, "field 'setting'", RelativeLayout.class);
        settingView = view;
        view.setOnClickListener(new MoreFragmentClickListener6(this, target));
        view = Utils.findRequiredView(source, R.id.class101, "field 'class101' and method 'onClick'");
        target.class101 = Utils.castView(view, R.id.class101, "field 'class101'", RelativeLayout.class);
        class101View = view;
        view.setOnClickListener(new MoreFragmentClickActionOne(this, target));

        view = Utils.findRequiredView(source, R.id.myFocus, "field 'myFocus' and method 'onClick'");
        target.myFocus = Utils.castView(view, R.id.myFocus, "field 'myFocus'", RelativeLayout.class);
        myFocusView = view;
        view.setOnClickListener(new MoreFragmentClickActionTwo(this, target));

        view = Utils.findRequiredView(source, R.id.myCollect, "field 'myCollect' and method 'onClick'");
        target.myCollect = Utils.castView(view, R.id.myCollect, "field 'myCollect'", RelativeLayout.class);
        myCollectView = view;
        // This listener passes the clicked view to target.onClick, whose switch on the id opens
        // the collections screen or the login screen.
        view.setOnClickListener(new MyCollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", LinearLayout.class);
        loginView = view;
        view.setOnClickListener(new MoreFragmentClickListener(this, target));
        // Views with no click handling are looked up and cast in one call and are not stored here,
        // since they have no listener to remove.
        target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.userInfo = Utils.findRequiredViewAsType(source, R.id.userInfo, "field 'userInfo'", LinearLayout.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.setInfo, "field 'setInfo' and method 'onClick'");

        target.setInfo = Utils.castView(view, R.id.setInfo, "field 'setInfo'", LinearLayout.class);
        setInfoView = view;
        view.setOnClickListener(new MoreFragmentClickListener22(this, target));

        view = Utils.findRequiredView(source, R.id.ttNfl, "field 'ttNfl' and method 'onClick'");
        target.ttNfl = Utils.castView(view, R.id.ttNfl, "field 'ttNfl'", RelativeLayout.class);
        ttNflView = view;
        view.setOnClickListener(new MoreFragmentClickListener32(this, target));

        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.messageBack, "field 'messageBack' and method 'onClick'");
        target.messageBack = Utils.castView(view, R.id.messageBack, "field 'messageBack'", RelativeLayout.class);
        messageBackView = view;
        view.setOnClickListener(new MoreFragmentClickListener1(this, target));

        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.HomeLogo = Utils.findRequiredViewAsType(source, R.id.HomeLogo, "field 'HomeLogo'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mySign, "field 'mySign' and method 'onClick'");
        target.mySign = Utils.castView(view, R.id.mySign, "field 'mySign'", RelativeLayout.class);
        mySignView = view;
        view.setOnClickListener(new MoreFragmentClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.systemInfo, "field 'systemInfo' and method 'onClick'");
        target.systemInfo = Utils.castView(view, R.id.systemInfo, "field 'systemInfo'", RelativeLayout.class);
        systemInfoView = view;
        view.setOnClickListener(new MoreFragmentClickListener3(this, target));
        target.systemInfoDot = Utils.findRequiredViewAsType(source, R.id.systemInfoDot, "field 'systemInfoDot'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        MoreFragment target = this.target;
        // A second call finds target already null and fails, so MoreFragment must unbind exactly
        // once per bind.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields lets the old view hierarchy be collected while the
        // fragment instance lives on; any MoreFragment code that reads these fields after
        // onDestroyView gets null.
        target.QA = null;
        target.aboutUs = null;
        target.setting = null;
        target.class101 = null;
        target.myFocus = null;
        target.myCollect = null;
        target.login = null;
        target.tvLogin = null;
        target.userName = null;
        target.userInfo = null;
        target.textView = null;
        target.setInfo = null;
        target.ttNfl = null;
        target.headImage = null;
        target.messageBack = null;
        target.city = null;
        target.HomeLogo = null;
        target.message = null;
        target.mySign = null;
        target.systemInfo = null;
        target.systemInfoDot = null;

        // Listeners are removed before the references are dropped, so the detached views no longer
        // hold listeners that point back at this binding and the fragment.
        qaView.setOnClickListener(null);
        qaView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        class101View.setOnClickListener(null);
        class101View = null;
        myFocusView.setOnClickListener(null);
        myFocusView = null;
        myCollectView.setOnClickListener(null);
        myCollectView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        setInfoView.setOnClickListener(null);
        setInfoView = null;
        ttNflView.setOnClickListener(null);
        ttNflView = null;
        messageBackView.setOnClickListener(null);
        messageBackView = null;
        mySignView.setOnClickListener(null);
        mySignView = null;
        systemInfoView.setOnClickListener(null);
        systemInfoView = null;
    }
}
