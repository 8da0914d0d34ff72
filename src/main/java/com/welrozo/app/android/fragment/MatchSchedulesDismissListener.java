/*
 * When the popup closes, releases every JCVideoPlayer video and restores the activity window's
 * alpha to fully opaque.
 */
package com.welrozo.app.android.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class MatchSchedulesDismissListener implements PopupWindow.OnDismissListener {
    final MatchSchedulesFragment fragment;

    MatchSchedulesDismissListener(MatchSchedulesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        fm.jiecao.jcvideoplayer_lib.JCVideoPlayer.releaseAllVideos();
        WindowManager.LayoutParams params = this.fragment.getActivity().getWindow().getAttributes();
        // An alpha of 1.0 removes any dimming of the window behind the popup.
        params.alpha = 1.0f;
        this.fragment.getActivity().getWindow().setAttributes(params);
    }
}
