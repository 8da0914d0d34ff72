/*
 * Binds the personal-info screen's views for Butter Knife. The constructor finds each required
 * view under the source view, casts it into the matching activity field, and gives the ten
 * clickable rows debounced listeners that all call the activity's single onClick(View). unbind
 * later nulls those fields and removes the listeners, and it can run only once per binding. The
 * activity's layout must already be inflated, because every lookup here is required.
 */
package com.welrozo.app.android.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.app.android.nfl.R;

/**
 * Keeps the target and each clickable view in its own field, so unbind can still reach the views
 * after it has nulled the activity's fields.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also serves as the flag that makes a second unbind throw.
     */
    private PersonalInfoActivity target;
    /**
     * The clickable views are stored here rather than read back from the activity, because unbind
     * nulls the activity's fields before it removes these listeners.
     */
    private View backView;
    private View logoutView;
    private View passWordView;
    private View loginView;
    private View headSelView;
    private View genderLayoutView;
    private View brithDayLayoutView;
    private View cityLayoutView;
    private View mainTeamLayoutView;
    private View phoneLayoutView;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run first or
     * the required lookups fail.
     */
    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: Butter Knife's Utils throws IllegalStateException naming the field
     * from the description string when an id is missing or the view is of the wrong type.
     */
    @UiThread
    public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the error message when the lookup or cast fails,
        // so it must name the field and method for that message to be useful.
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", RelativeLayout.class);
        // The raw view is kept so its listener can be cleared in unbind.
        backView = view;
        // Each clickable routes to the same target.onClick(View), which has to branch on the view
        // id. The debouncing base ignores further clicks until the main looper resets its shared
        // enabled flag, so a fast double tap across two rows fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title id comes from the support library's R class, not the app's, so the layout must
        // use that id for this lookup to succeed.
        target.title = Utils.findRequiredViewAsType(source, android.support.v4.R.id.title, "field 'title'", TextView.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.topView, "field 'topView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.logout, "field 'logout' and method 'onClick'");
        target.logout = Utils.castView(view, R.id.logout, "field 'logout'", Button.class);
        logoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The display-only text views are bound by type in one step and get neither a listener nor
        // a stored view.
        target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // The field is named gende while the view id is gender; the error string uses the field
        // name.
        target.gende = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gende'", TextView.class);
        target.brithDay = Utils.findRequiredViewAsType(source, R.id.brithDay, "field 'brithDay'", TextView.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", TextView.class);
        target.mainTeam = Utils.findRequiredViewAsType(source, R.id.mainTeam, "field 'mainTeam'", TextView.class);
        // passWord and the rows after it repeat back's sequence: find, cast into the field, store
        // the view, attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.passWord, "field 'passWord' and method 'onClick'");
        target.passWord = Utils.castView(view, R.id.passWord, "field 'passWord'", RelativeLayout.class);
        passWordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
        target.login = Utils.castView(view, R.id.login, "field 'login'", RelativeLayout.class);
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // headImage is only displayed, so it is bound without a listener, and the clickable area
        // is the separate headSel row.
        target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.headSel, "field 'headSel' and method 'onClick'");
        target.headSel = Utils.castView(view, R.id.headSel, "field 'headSel'", RelativeLayout.class);
        headSelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.genderLayout, "field 'genderLayout' and method 'onClick'");
        target.genderLayout = Utils.castView(view, R.id.genderLayout, "field 'genderLayout'", RelativeLayout.class);
        genderLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.brithDayLayout, "field 'brithDayLayout' and method 'onClick'");
        target.brithDayLayout = Utils.castView(view, R.id.brithDayLayout, "field 'brithDayLayout'", RelativeLayout.class);
        brithDayLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cityLayout, "field 'cityLayout' and method 'onClick'");
        target.cityLayout = Utils.castView(view, R.id.cityLayout, "field 'cityLayout'", RelativeLayout.class);
        cityLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mainTeamLayout, "field 'mainTeamLayout' and method 'onClick'");
        target.mainTeamLayout = Utils.castView(view, R.id.mainTeamLayout, "field 'mainTeamLayout'", RelativeLayout.class);
        mainTeamLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout' and method 'onClick'");
        target.phoneLayout = Utils.castView(view, R.id.phoneLayout, "field 'phoneLayout'", RelativeLayout.class);
        phoneLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local so the field can be cleared first; after that, even a
        // failure partway through leaves the binding marked as used.
        PersonalInfoActivity target = this.target;
        // A second call throws rather than repeating the work on null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field the constructor set is nulled, including views without listeners, so the
        // activity no longer holds its views through these fields.
        target.back = null;
        target.title = null;
        target.topView = null;
        target.logout = null;
        target.userName = null;
        target.phone = null;
        target.gende = null;
        target.brithDay = null;
        target.city = null;
        target.mainTeam = null;
        target.passWord = null;
        target.login = null;
        target.headImage = null;
        target.headSel = null;
        target.genderLayout = null;
        target.brithDayLayout = null;
        target.cityLayout = null;
        target.mainTeamLayout = null;
        target.phoneLayout = null;

        // Listeners are removed through the stored views, because the matching activity fields are
        // already null at this point.
        backView.setOnClickListener(null);
        backView = null;
        logoutView.setOnClickListener(null);
        logoutView = null;
        passWordView.setOnClickListener(null);
        passWordView = null;
        loginView.setOnClickListener(null);
        loginView = null;
        headSelView.setOnClickListener(null);
        headSelView = null;
        genderLayoutView.setOnClickListener(null);
        genderLayoutView = null;
        brithDayLayoutView.setOnClickListener(null);
        brithDayLayoutView = null;
        cityLayoutView.setOnClickListener(null);
        cityLayoutView = null;
        mainTeamLayoutView.setOnClickListener(null);
        mainTeamLayoutView = null;
        phoneLayoutView.setOnClickListener(null);
        phoneLayoutView = null;
    }
}
