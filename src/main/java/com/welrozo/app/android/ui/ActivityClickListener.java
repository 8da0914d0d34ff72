package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler that forwards each debounced click on the back view to Class101Activity's onClick;
 * the binding is unused here.
 */
class ActivityClickListener extends DebouncingOnClickListener {
    final Class101Activity_ViewBinding binding;
    final Class101Activity target;

    ActivityClickListener(Class101Activity_ViewBinding class101Activity_ViewBinding, Class101Activity class101Activity) {
        this.binding = class101Activity_ViewBinding;
        this.target = class101Activity;
    }

    @Override
    public void doClick(View view) {
        // Only clicks the debouncing base lets through get here, so a quick double tap runs
        // onClick once.
        this.target.onClick();
    }
}
