package com.welrozo.app.android.ui;

import android.view.View;

import com.shuyu.gsyvideoplayer.f.g_2;

class FocusChangeListener implements g_2 {
    final com.welrozo.app.android.ui.VideoDetailCallback callback;
  
    FocusChangeListener(com.welrozo.app.android.ui.VideoDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(View v, boolean hasFocus) {
        if (callback.activity.orientationUtils != null) {
            callback.activity.orientationUtils.d(!hasFocus);
        }
    }
}
