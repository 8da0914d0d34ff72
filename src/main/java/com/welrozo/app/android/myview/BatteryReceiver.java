/*
 * Listens for the battery-changed broadcast and turns the reported charge into a percentage. It
 * sets the matching battery icon as the background of the video view's battery view, then
 * unregisters itself through that view and clears the view's registered flag. It reads and writes
 * MyVideoView2 fields directly, so batteryLevelView must exist before a broadcast arrives.
 */
package com.welrozo.app.android.myview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrozo.app.android.nfl.R;

/**
 * 电池相关
 */

class BatteryReceiver extends BroadcastReceiver {

    final MyVideoView2 videoView;

    BatteryReceiver(MyVideoView2 view) {
        videoView = view;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
            int status = intent.getIntExtra("level", 0);
            int scale = intent.getIntExtra("scale", 100);
            // The percentage is an integer and truncated. For example, level 7 on scale 20 gives
            // 35, which falls in the 15–39 band and picks jc_battery_level_30. A result above 100
            // matches no branch and leaves the icon unchanged.
            int level = status * 100 / scale;
            if(level < 15) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_10);
            } else if(level >= 15 && level < 40) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_30);
            } else if(level >= 40 && level < 60) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_50);
            } else if(level >= 60 && level < 80) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_70);
            } else if(level >= 80 && level < 95) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_90);
            } else if(level >= 95 && level <= 100) {
                videoView.batteryLevelView.setBackgroundResource(R.drawable.jc_battery_level_100);
            }

            // one reading is enough; stop listening after the first broadcast
            videoView.getContext().unregisterReceiver(videoView.batteryReceiver);
            videoView.batteryReceiverRegistered = false;
        }

    }
}
