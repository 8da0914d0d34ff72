/*
 * ButterKnife listener that passes each debounced click on a bound view to
 * PersonalInfoActivity.onClick with that View. The stored binding reference goes unused in this
 * class.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalInfoClickHandler extends DebouncingOnClickListener {
    final PersonalInfoActivity_ViewBinding binding;
    final PersonalInfoActivity activity;

    PersonalInfoClickHandler(PersonalInfoActivity_ViewBinding binding, PersonalInfoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
