/*
 * Runs when the video popup of MatchFollowFragment closes: stops all video playback and sets the
 * window alpha back to 1.
 */
package com.welrozo.app.android.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class MatchFollowDismissListener implements PopupWindow.OnDismissListener {
    final MatchFollowFragment fragment;

    MatchFollowDismissListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        // Releasing every player here keeps a video from playing on after its popup is gone.
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
        WindowManager.LayoutParams params =
                fragment.getActivity().getWindow().getAttributes();
        // An alpha of 1 makes the window fully opaque again after the popup.
        params.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(params);
    }
}
