package com.welrozo.app.android.ui;

import com.shuyu.gsyvideoplayer.f.b_2;

class VideoPlayerListener extends b_2 {
    final com.welrozo.app.android.ui.VideoDetailCallback callback;
  
    VideoPlayerListener(com.welrozo.app.android.ui.VideoDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void i(String url, Object... objects) {
        super.i(url, objects);
        if (this.callback.activity.orientationUtils != null) {
            this.callback.activity.orientationUtils.a();
        }
    }

    @Override
    public void l(String url, Object... objects) {
        super.l(url, objects);
        this.callback.activity.orientationUtils.d(true);
        this.callback.activity.isVideoStarted=true;
    }
}
