/*
 * Forwards every debounced click, with its view, to MyExchangeActivity.onViewClicked, which
 * decides what each view does; the binding is only stored.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyExchangeClickListener extends DebouncingOnClickListener {
    final MyExchangeActivity_ViewBinding binding;
    final MyExchangeActivity activity;

    MyExchangeClickListener(MyExchangeActivity_ViewBinding binding, MyExchangeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
