/*
 * Resets VideoDetailActivity's replyId to 0 whenever it is told isShowing is false; a true value
 * leaves replyId unchanged.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.PermissionHelper;

class VideoVisibilityListener implements PermissionHelper.OnVisibilityChangedListener {
    final VideoDetailActivity activity;

    VideoVisibilityListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean isShowing) {
        if (!isShowing) {
            activity.replyId = 0;
        }
    }
}
