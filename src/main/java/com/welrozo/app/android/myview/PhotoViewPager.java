package com.welrozo.app.android.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager for zoomable photos: a multi-touch zoom can make the pager's drag check fail with
 * IllegalArgumentException ("pointerIndex out of range"); such events are not intercepted.
 */
public class PhotoViewPager extends ViewPager {

    public PhotoViewPager(Context context) {
        super(context);
    }

    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the pager's intercept check is guarded; the touch handling of the photo itself is
        // unchanged.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Not intercepting leaves the gesture with the child, so the zoom goes on.
            return false;
        }
    }
}
