/*
 * Debounced ButterKnife click listener for MyCollectActivity that calls its no-argument onClick,
 * so it does not tell the clicked views apart. The binding is stored but unused here.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectClickListener extends DebouncingOnClickListener {
    final MyCollectActivity_ViewBinding binding;
    final MyCollectActivity activity;

    MyCollectClickListener(MyCollectActivity_ViewBinding binding, MyCollectActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick();
    }
}
