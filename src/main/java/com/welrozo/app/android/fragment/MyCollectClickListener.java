/*
 * Debounced click listener for the myCollect row: DebouncingOnClickListener drops taps that arrive
 * before it re-enables, and passes the rest to MoreFragment.onClick with the tapped view.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCollectClickListener extends DebouncingOnClickListener {

    final MoreFragment_ViewBinding binding;

    final MoreFragment fragment;

    MyCollectClickListener(MoreFragment_ViewBinding binding, MoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
