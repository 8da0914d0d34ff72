/*
 * Runs when a PopupWindow on TeamDetailActivity is dismissed. Playback is stopped first, and the
 * window alpha is then set to 1f, which is fully opaque and undoes any dimming applied while the
 * popup was up.
 */
package com.welrozo.app.android.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Restores full window opacity when the popup closes, after calling JCVideoPlayer.releaseAllVideos().
 */
class TeamDetailPopupDismissListener implements PopupWindow.OnDismissListener {
    final TeamDetailActivity activity;

    TeamDetailPopupDismissListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        JCVideoPlayer.releaseAllVideos();
        WindowManager.LayoutParams lp = activity. getWindow().getAttributes();
        lp.alpha = 1f;
        // Edited params reach the window only when passed back through setAttributes.
        activity.getWindow().setAttributes(lp);
    }
}
