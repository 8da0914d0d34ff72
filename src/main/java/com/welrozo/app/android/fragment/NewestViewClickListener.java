/*
 * Debounced click binding for NewestFragment that calls its onViewClicked when the bound view is
 * tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewestViewClickListener extends DebouncingOnClickListener {
    final NewestFragment_ViewBinding binding;
    final NewestFragment fragment;

    NewestViewClickListener(NewestFragment_ViewBinding binding, NewestFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The clicked view is not passed on, so onViewClicked must act without knowing which view
        // fired.
        fragment.onViewClicked();
    }
}
