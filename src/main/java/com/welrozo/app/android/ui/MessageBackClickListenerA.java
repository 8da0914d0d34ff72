/*
 * Sends each click that survives the base class's debouncing to MessageBackActivity's onClick,
 * passing the clicked view, with no filtering or branching of its own.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MessageBackClickListenerA extends DebouncingOnClickListener {
    final MessageBackActivity_ViewBinding binding;
    final MessageBackActivity target;

    MessageBackClickListenerA(MessageBackActivity_ViewBinding messageBackActivity_ViewBinding, MessageBackActivity messageBackActivity) {
        this.binding = messageBackActivity_ViewBinding;
        this.target = messageBackActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
