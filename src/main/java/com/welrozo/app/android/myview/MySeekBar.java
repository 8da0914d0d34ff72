/*
 * A SeekBar that ignores touch input, so its progress changes only from code.
 */
package com.welrozo.app.android.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

public class MySeekBar extends SeekBar {
    public MySeekBar(Context context) {
        super(context);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        // Passing seekBarStyle gives XML-inflated instances the standard SeekBar look.
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false handles no touch, so dragging or tapping never moves the thumb.
        return false;
    }
}
