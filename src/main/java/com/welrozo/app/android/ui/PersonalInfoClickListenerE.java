/*
 * Connects one bound view of PersonalInfoActivity to the activity's onClick. The debouncing base
 * class decides whether a click gets through, and doClick only passes the view on.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickListenerE extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;

    PersonalInfoClickListenerE(PersonalInfoActivity_ViewBinding personalInfoActivity_ViewBinding, PersonalInfoActivity personalInfoActivity) {
        this.binding = personalInfoActivity_ViewBinding;
        this.target = personalInfoActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
