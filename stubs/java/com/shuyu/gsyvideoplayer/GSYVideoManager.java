// Stand-in for GSYVideoPlayer 5.x/6.x (not served): only the member this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Tracks the player that is currently in full screen.
 */
public class GSYVideoManager {

    private static StandardGSYVideoPlayer fullscreenPlayer;

    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreenPlayer = player;
    }

    /** Leaves full screen if a player is in it; returns whether it did (so back is consumed). */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreenPlayer;
        if (player == null || !player.isIfCurrentIsFullscreen()) {
            return false;
        }
        player.quitWindowFullscreen();
        return true;
    }
}
