/*
 * Lock-button listener for the video player: while locked (hasFocus true) orientation
 * auto-rotation is disabled and unlocking enables it again; nothing happens before
 * orientationUtils exists.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

class FocusChangeListener implements LockClickListener {
    final com.welrozo.app.android.ui.VideoDetailCallback callback;
  
    FocusChangeListener(com.welrozo.app.android.ui.VideoDetailCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        if (callback.activity.orientationUtils != null) {
            callback.activity.orientationUtils.setEnable(!hasFocus);
        }
    }
}
