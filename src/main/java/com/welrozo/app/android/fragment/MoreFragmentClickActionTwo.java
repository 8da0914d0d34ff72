/*
 * Sends a click to MoreFragment.onClick through DebouncingOnClickListener, which drops repeat
 * clicks until its posted reset runs, so a quick double tap counts once.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreFragmentClickActionTwo extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    MoreFragmentClickActionTwo(MoreFragment_ViewBinding moreFragment_ViewBinding, MoreFragment moreFragment) {
        this.binding = moreFragment_ViewBinding;
        this.fragment = moreFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
