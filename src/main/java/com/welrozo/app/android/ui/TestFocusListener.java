/*
 * Lock-click listener for the video player. A true flag turns off the activity's orientationHelper
 * and false turns it back on. Nothing happens while the helper is null.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;

class TestFocusListener implements LockClickListener {
    final TestActivity activity;

    TestFocusListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v, boolean hasFocus) {
        if(activity.orientationHelper != null){
            activity.orientationHelper.setEnable(!hasFocus);
        }
    }
}
