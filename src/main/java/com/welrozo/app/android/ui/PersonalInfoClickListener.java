/*
 * Click listener that inherits ButterKnife's debouncing, so rapid repeat taps are dropped, and
 * passes each accepted click, with its view, to the personal info activity's onClick.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickListener extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity target;

    PersonalInfoClickListener(PersonalInfoActivity_ViewBinding this$0, PersonalInfoActivity personalInfoActivity) {
        this.binding = this$0;
        this.target = personalInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.target.onClick(p0);
    }
}
