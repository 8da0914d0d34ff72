/*
 * A second click path for ClassActivity that behaves like the first: once the base class screens
 * out rapid repeats, the clicked view goes straight to the activity's onClick.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassActivityClickListenerB extends DebouncingOnClickListener {
    final ClassActivity_ViewBinding binding;
    final ClassActivity target;

    ClassActivityClickListenerB(ClassActivity_ViewBinding classActivity_ViewBinding, ClassActivity classActivity) {
        this.binding = classActivity_ViewBinding;
        this.target = classActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
