/*
 * Forwards each click on a bound MoreFragment view to fragment.onClick. ButterKnife's
 * DebouncingOnClickListener calls doClick only for clicks that pass its debounce.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreFragmentClickListener extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    MoreFragmentClickListener(MoreFragment_ViewBinding binding, MoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
