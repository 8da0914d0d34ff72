/*
 * Routes clicks on one more VideoDetailActivity view to onClick after the ButterKnife debounce. It
 * does no branching of its own, so that method handles every bound view.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VideoDetailClickListenerC extends DebouncingOnClickListener {
    final VideoDetailActivity_ViewBinding binding;
    final VideoDetailActivity target;

    VideoDetailClickListenerC(VideoDetailActivity_ViewBinding videoDetailActivity_ViewBinding, VideoDetailActivity videoDetailActivity) {
        this.binding = videoDetailActivity_ViewBinding;
        this.target = videoDetailActivity;
    }

    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
