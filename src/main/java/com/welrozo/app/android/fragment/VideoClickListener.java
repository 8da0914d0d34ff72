/*
 * Debounced click listener that calls VideoFragment.onClick() without passing the view, so that
 * handler cannot tell which view was tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoClickListener extends DebouncingOnClickListener {

    final VideoFragment_ViewBinding binding;

    final VideoFragment fragment;

    VideoClickListener(VideoFragment_ViewBinding binding, VideoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onClick();
    }
}
