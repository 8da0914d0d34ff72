/*
 * A second debounced click binding for MatchFollowFragment; like the first, doClick hands the
 * clicked view to the fragment's onClick.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MatchFollowBindingClick2 extends DebouncingOnClickListener {
    final MatchFollowFragment_ViewBinding binding;
    final MatchFollowFragment fragment;

    MatchFollowBindingClick2(MatchFollowFragment_ViewBinding binding, MatchFollowFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        // The view passes through unchanged, so the fragment decides what to do from its id.
        fragment.onClick(p0);
    }
}
