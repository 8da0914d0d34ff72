// Stand-in for GSYVideoPlayer 5.x/6.x OrientationUtils (not served): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Switches the activity between portrait and landscape for a player.
 */
public class OrientationUtils {

    private final Activity activity;
    private final StandardGSYVideoPlayer player;
    private boolean enable = true;
    private boolean landscape;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        this.player = player;
    }

    public void setEnable(boolean enable) {
        // Only stored here; the real class uses it to follow or ignore device rotation.
        this.enable = enable;
    }

    /** Toggles between landscape and portrait (the full-screen button). */
    public void resolveByClick() {
        landscape = !landscape;
        activity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /** Returns to portrait; the result is the delay before the player may leave full screen. */
    public int backToProtVideo() {
        if (!landscape) {
            return 0;
        }
        landscape = false;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** Stops following the player (the activity is going away). */
    public void releaseListener() {
        enable = false;
    }
}
