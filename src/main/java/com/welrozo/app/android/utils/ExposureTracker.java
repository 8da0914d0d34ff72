package com.welrozo.app.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrozo.app.android.myview.MyVideoView2;
import com.welrozo.app.android.nfl.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

/**
 * Auto-play for video lists: while a list is on screen (between start and stop), each settled
 * scroll starts the first fully visible video row if the "auto play" setting is on and the
 * device is on Wi-Fi.
 */
public class ExposureTracker {
    /**
     * Mirrors the "pref_key_auto_play" setting (default on); App reads it at start, the settings
     * switch writes it.
     */
    public static boolean autoPlay = true;

    /**
     * The state is static, so only one list is tracked app-wide, and a start call from another
     * screen replaces it.
     */
    private static boolean tracking;
    /**
     * This is the player last started. It keeps repeated settled scrolls from clicking the same
     * video's start button again.
     */
    private static View playingView;

    public static void start(Activity activity, RecyclerView recyclerView, int visibleCount) {
        // This is set before track, because track returns at once while tracking is off.
        tracking = true;
        track(activity, recyclerView, visibleCount);
    }

    /**
     * Stops tracking and releases the playing video.
     */
    public static void stop() {
        tracking = false;
        // Cleared so that after the next start the same row can auto-play again.
        playingView = null;
        JCVideoPlayer.releaseAllVideos();
    }

    /**
     * Looks at the first visibleCount rows; the first video player shown in full is started,
     * unless it is the one already started.
     */
    public static void track(Activity activity, RecyclerView recyclerView, int visibleCount) {
        if (!tracking || !autoPlay || activity == null || recyclerView == null || !onWifi(activity)) {
            return;
        }
        // getChildAt indexes the laid-out children, not adapter positions; child 0 is the topmost
        // row on screen.
        int count = Math.min(visibleCount, recyclerView.getChildCount());
        for (int i = 0; i < count; i++) {
            View player = recyclerView.getChildAt(i).findViewById(R.id.videoplayer);
            if (!(player instanceof MyVideoView2)) {
                continue;
            }
            Rect shown = new Rect();
            // getLocalVisibleRect is false when the view is fully off screen. A shown height equal
            // to the view height means no part is clipped vertically.
            if (player.getLocalVisibleRect(shown) && shown.height() == player.getHeight()) {
                if (player != playingView) {
                    playingView = player;
                    ((MyVideoView2) player).startButton.performClick();
                }
                // The loop stops at the first fully visible player even if it is already playing,
                // so no later row is started.
                return;
            }
        }
    }

    private static boolean onWifi(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifi = manager == null ? null : manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifi != null && wifi.isConnected();
    }
}
