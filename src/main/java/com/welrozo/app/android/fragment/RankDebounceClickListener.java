/*
 * Debounced click forwarder for the player-rank fragment: doClick passes the clicked view straight
 * to the fragment's onClick. Extra taps that arrive before the debounce re-enables are dropped, so
 * the fragment sees each burst once.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankDebounceClickListener extends DebouncingOnClickListener {
    final DataPlayerRankFragment fragment;
    final DataPlayerRankFragment_ViewBinding binding;

    RankDebounceClickListener(DataPlayerRankFragment_ViewBinding dataPlayerRankFragment_viewBinding, DataPlayerRankFragment dataPlayerRankFragment) {
        this.binding = dataPlayerRankFragment_viewBinding;
        this.fragment = dataPlayerRankFragment;

    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
