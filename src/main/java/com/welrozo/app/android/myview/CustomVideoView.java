/*
 * A VideoView whose measurement fills the space its parent offers instead of matching the video's
 * aspect ratio. Key handling and the prepared listener only delegate to VideoView.
 */
package com.welrozo.app.android.myview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.VideoView;

/**
 * 自定义VideoView
 */
public class CustomVideoView extends VideoView {



    public CustomVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }
    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public CustomVideoView(Context context) {
        super(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode,event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize(0, spec) returns the spec size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED. So under a 400-pixel AT_MOST spec, the view takes 400 pixels regardless of
        // the video's shape.
        setMeasuredDimension(VideoView.getDefaultSize(0, widthMeasureSpec),
                VideoView.getDefaultSize(0, heightMeasureSpec));
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener l) {
        super.setOnPreparedListener(l);
    }
}
