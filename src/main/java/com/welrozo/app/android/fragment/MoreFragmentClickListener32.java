/*
 * Another debounced forwarder for a MoreFragment view. It hands the clicked view to
 * fragment.onClick, which must tell the views apart by the view passed in.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoreFragmentClickListener32 extends DebouncingOnClickListener {
    final MoreFragment_ViewBinding binding;
    final MoreFragment fragment;

    MoreFragmentClickListener32(MoreFragment_ViewBinding binding, MoreFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick(view);
    }
}
