package com.welrozo.app.android.ui;

import android.os.Bundle;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.welrozo.app.android.nfl.BaseActivity;
import com.welrozo.app.android.utils.CCGSYVideoPlayer;

/**
 * Player test screen (nothing starts it): one detail player whose full-screen button and lock
 * are handled by TestPlayerClickListener and TestFocusListener.
 */
public class TestActivity extends BaseActivity {
    CCGSYVideoPlayer detailPlayer;
    OrientationUtils orientationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailPlayer = new CCGSYVideoPlayer(this);
        // The player itself is the content view; no layout file is inflated.
        setContentView(detailPlayer);
        // Built after the player exists, because it switches this player's orientation.
        orientationHelper = new OrientationUtils(this, detailPlayer);
        detailPlayer.getFullscreenButton().setOnClickListener(new TestPlayerClickListener(this));
        detailPlayer.setLockClickListener(new TestFocusListener(this));
    }
}
