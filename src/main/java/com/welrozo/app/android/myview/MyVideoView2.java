package com.welrozo.app.android.myview;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import java.util.Timer;
import java.util.TimerTask;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * List video player: shows the battery level in the top bar and, while a video plays, hides the
 * controls a short while after they were last shown (a tap on the player shows them again).
 */
public class MyVideoView2 extends JCVideoPlayerStandard {

    /**
     * Milliseconds the controls stay up after being shown while playing.
     */
    private static final long CONTROLS_DELAY = 2500;

    ImageView batteryLevelView;
    BatteryReceiver batteryReceiver;
    boolean batteryReceiverRegistered;
    /**
     * This player opens no popup of its own; ResetControlsTask dismisses one if it is set.
     */
    PopupWindow popupWindow;
    private Timer controlsTimer;

    public MyVideoView2(Context context) {
        this(context, null);
    }

    public MyVideoView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        batteryLevelView = new ImageView(context);
        // Inside the top bar, so it shows and hides along with the other controls.
        topContainer.addView(batteryLevelView);
        batteryReceiver = new BatteryReceiver(this);
        // Taps only matter while playing; in other states the controls are already held visible.
        setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                showControls();
            }
        });
    }

    @Override
    public void setUiWitStateAndScreen(int state) {
        super.setUiWitStateAndScreen(state);
        if (state == CURRENT_STATE_PLAYING) {
            // The flag keeps the receiver from being registered twice across repeated playing
            // states.
            if (!batteryReceiverRegistered) {
                batteryReceiverRegistered = true;
                getContext().registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
            showControls();
        } else {
            // Outside playing, no hide may be pending, and the controls stay up.
            cancelControlsTimer();
            showControlViews();
        }
    }

    /**
     * Shows the controls and schedules hiding them.
     */
    private void showControls() {
        // Only one hide is ever pending, and each call restarts the full delay.
        cancelControlsTimer();
        showControlViews();
        // A cancelled Timer cannot schedule again, so each showing gets a new one.
        controlsTimer = new Timer();
        controlsTimer.schedule(new ControlsTimer(this), CONTROLS_DELAY);
    }

    private void showControlViews() {
        topContainer.setVisibility(View.VISIBLE);
        bottomContainer.setVisibility(View.VISIBLE);
        startButton.setVisibility(View.VISIBLE);
        // The thin progress bar is only meant to show while the controls are hidden.
        bottomProgressBar.setVisibility(View.GONE);
    }

    private void cancelControlsTimer() {
        if (controlsTimer != null) {
            controlsTimer.cancel();
            controlsTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending hide from posting to a view that has left the window.
        cancelControlsTimer();
        if (batteryReceiverRegistered) {
            getContext().unregisterReceiver(batteryReceiver);
            batteryReceiverRegistered = false;
        }
    }

    /**
     * Fires once the controls have been shown long enough; hides them on the UI thread.
     */
    static class ControlsTimer extends TimerTask {

        final MyVideoView2 owner;

        ControlsTimer(MyVideoView2 owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Timer tasks run on the timer's own thread; views may only be changed on the UI
            // thread.
            owner.post(new ResetControlsTask(this));
        }
    }
}
