/*
 * Player callbacks for the video screen, reached through VideoDetailCallback's activity. Leaving
 * fullscreen returns the orientation to portrait. Preparation enables rotation and sets
 * isVideoStarted, which gates rotation forwarding and player release.
 */
package com.welrozo.app.android.ui;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

class VideoPlayerListener extends GSYSampleCallBack {
    final com.welrozo.app.android.ui.VideoDetailCallback callback;
  
    VideoPlayerListener(com.welrozo.app.android.ui.VideoDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (this.callback.activity.orientationUtils != null) {
            this.callback.activity.orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        this.callback.activity.orientationUtils.setEnable(true);
        this.callback.activity.isVideoStarted=true;
    }
}
