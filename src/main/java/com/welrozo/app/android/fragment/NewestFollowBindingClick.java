/*
 * Debounced click binding for NewestFollowFragment that hands the clicked view to the fragment's
 * onClick.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewestFollowBindingClick extends DebouncingOnClickListener {
    final NewestFollowFragment_ViewBinding binding;
    final NewestFollowFragment fragment;

    NewestFollowBindingClick(NewestFollowFragment_ViewBinding binding, NewestFollowFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // Only the fragment is used; the binding reference is stored but not read here.
        fragment.onClick(p0);
    }
}
