package com.welrozo.app.android.utils;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that reports horizontal flings as onSwipeLeft/onSwipeRight. It only watches:
 * onTouch returns false, so the view (e.g. a WebView) still scrolls and clicks as usual.
 */
public class GestureTouchListener implements View.OnTouchListener {
    /**
     * Both thresholds are raw px (velocity in px per second), so on denser screens the finger
     * moves a shorter physical distance.
     */
    private static final int MIN_DISTANCE = 100;
    private static final int MIN_VELOCITY = 100;

    private final GestureDetector detector;

    public GestureTouchListener(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
                // onFling can get a null start event when the detector did not see the down.
                if (down == null || up == null) {
                    return false;
                }
                float dx = up.getX() - down.getX();
                float dy = up.getY() - down.getY();
                // A swipe is mostly horizontal: dx -150, dy 40 and velocityX -800 make a left
                // swipe, while a 90px move is ignored.
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) > MIN_DISTANCE && Math.abs(velocityX) > MIN_VELOCITY) {
                    return dx < 0 ? onSwipeLeft() : onSwipeRight();
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The detector must see every event, the down included, or it never reports a fling.
        detector.onTouchEvent(event);
        return false;
    }

    /**
     * Finger moved right to left. Returns whether the swipe was handled.
     */
    public boolean onSwipeLeft() {
        return false;
    }

    public boolean onSwipeRight() {
        return false;
    }
}
