package com.welrozo.app.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Video detail player: the standard player with a "more" icon at the top right, which the
 * detail screen shows only in full screen.
 */
public class CCGSYVideoPlayer extends StandardGSYVideoPlayer {

    private ImageView mMoreIcon;

    public CCGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public CCGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMoreIcon = new ImageView(context);
        mMoreIcon.setImageResource(android.R.drawable.ic_menu_more);
        // The icon is added last, so it is drawn above the player's own views, pinned top-right by
        // gravity. It is visible until the caller hides it.
        addView(mMoreIcon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /**
     * Showing or hiding the icon and handling its clicks is left to the caller.
     */
    public ImageView getmMoreIcon() {
        return mMoreIcon;
    }
}
