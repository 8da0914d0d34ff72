/*
 * Butter Knife click listener that forwards each accepted click on a bound MoreFragment view to
 * the fragment's onClick, along with the clicked view.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreFragmentClickListener1 extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    MoreFragmentClickListener1(MoreFragment_ViewBinding paramMoreFragment_ViewBinding, MoreFragment paramMoreFragment) {
        binding = paramMoreFragment_ViewBinding;
        fragment = paramMoreFragment;
    }

    @Override
    public void doClick(View paramView) {
        // Runs only for clicks that the debouncing base class lets through.
        fragment.onClick(paramView);
    }
}
