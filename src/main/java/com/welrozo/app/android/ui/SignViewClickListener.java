/*
 * Relays a debounced click to MySignActivity.onViewClicked and passes the clicked view, so the
 * activity decides the action from that view.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignViewClickListener extends DebouncingOnClickListener {
    final MySignActivity_ViewBinding binding;
    final MySignActivity target;

    SignViewClickListener(MySignActivity_ViewBinding binding, MySignActivity mySignActivity) {
        this.binding = binding;
        this.target = mySignActivity;
    }

    @Override
    public void doClick(View clicked) {
        this.target.onViewClicked(clicked);
    }
}
