/*
 * Scroll view that passes each onScrollChanged call on to at most one ScrollViewListener after the
 * base class has handled it, giving the new and old offsets.
 */
package com.welrozo.app.android.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports every scroll change to a listener, so another view can
 * follow it.
 */
public class ObservableHorizontalScrollView extends HorizontalScrollView {
    private ScrollViewListener scrollViewListener;

    public ObservableHorizontalScrollView(Context context) {
        super(context);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener; null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            // Old and new offsets both go out, so the listener can copy x directly or use x minus
            // oldX as the step; e.g. 120 and 100 give 20.
            scrollViewListener.onScrollChange(this, x, y, oldX, oldY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChange(ObservableHorizontalScrollView view, int x, int y, int oldX, int oldY);
    }
}
