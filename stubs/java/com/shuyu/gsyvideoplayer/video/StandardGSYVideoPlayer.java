// Stand-in for GSYVideoPlayer 5.x/6.x StandardGSYVideoPlayer (not served): only the members this
// app and its builder call. It renders nothing: it keeps the URL, the play state, the play time
// and the full-screen state, and raises the same callbacks a real player would.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * Player view: thumbnail, a top bar with back button and title, a centre start/pause button and
 * a bottom bar with lock and full-screen buttons. Full screen moves the view into the window's
 * content frame and back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final FrameLayout thumbContainer;
    private final ImageView backButton;
    private final TextView titleTextView;
    private final ImageView startButton;
    private final ImageView lockButton;
    private final ImageView fullscreenButton;

    private String url;
    private boolean cacheWithPlay;
    private int currentState = CURRENT_STATE_NORMAL;
    private long playedMillis;
    private long playingSince;
    private boolean fullscreen;
    private boolean locked;
    private ViewGroup normalParent;
    private int normalIndex;
    private ViewGroup.LayoutParams normalParams;

    private VideoAllCallBack videoAllCallBack;
    private LockClickListener lockClickListener;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private boolean looping;
    private boolean hideKey = true;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setOnClickListener(v -> {
            if (fullscreen) {
                quitWindowFullscreen();
            }
        });
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        top.addView(backButton);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_lock);
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(v -> {
            locked = !locked;
            if (lockClickListener != null) {
                lockClickListener.onClick(v, locked);
            }
        });
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        bottom.addView(lockButton);
        bottom.addView(fullscreenButton);
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Sets the video; playback state starts over. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        titleTextView.setText(title == null ? "" : title);
        resetState();
        return true;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        lockClickListener = listener;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    public void setLooping(boolean looping) {
        // The looping flag is only stored and nothing reads it, so playback never restarts at the
        // end; in the real library a looping video starts over when it finishes.
        this.looping = looping;
    }

    public void setHideKey(boolean hideKey) {
        this.hideKey = hideKey;
    }

    /** The player showing the video: this view (it is also the full-screen view). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Milliseconds the video has been playing (paused time excluded). */
    public int getCurrentPositionWhenPlaying() {
        // The position is worked out from the elapsed-time clock, not from a decoded video: 3000
        // ms played, then a pause and 2000 ms more of play gives 5000.
        long total = playedMillis;
        if (currentState == CURRENT_STATE_PLAYING) {
            total += SystemClock.elapsedRealtime() - playingSince;
        }
        return (int) total;
    }

    private void clickStart() {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
        } else if (currentState == CURRENT_STATE_PAUSE) {
            onVideoResume(true);
        } else {
            startPlaying();
            thumbContainer.setVisibility(INVISIBLE);
            if (videoAllCallBack != null) {
                // onPrepared fires at once on the first tap, with nothing loaded; the real player
                // reports it only after the media source has been prepared.
                videoAllCallBack.onPrepared(url, titleTextView.getText().toString());
            }
        }
    }

    private void startPlaying() {
        currentState = CURRENT_STATE_PLAYING;
        playingSince = SystemClock.elapsedRealtime();
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            playedMillis += SystemClock.elapsedRealtime() - playingSince;
            currentState = CURRENT_STATE_PAUSE;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /** Continues a paused video; seek (go back to the paused position) is always the case here. */
    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            startPlaying();
        }
    }

    /** Stops the video and leaves full screen. */
    public void release() {
        if (fullscreen) {
            quitWindowFullscreen();
        }
        resetState();
    }

    private void resetState() {
        currentState = CURRENT_STATE_NORMAL;
        playedMillis = 0;
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    /** Enters full screen on landscape and leaves it on portrait. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        // The orientationUtils argument is ignored here; only the new orientation decides whether
        // to enter or leave full screen.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            quitWindowFullscreen();
        }
    }

    /** Moves this view over the window's content, optionally hiding the action bar and status bar. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The real startWindowFullscreen creates a separate full-screen player and returns it;
        // this stub moves this same view into the content frame and returns it. When the context
        // is not an Activity, or the view has no parent, nothing changes and this is returned.
        if (fullscreen || !(context instanceof Activity)) {
            return this;
        }
        Activity activity = (Activity) context;
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup parent = (ViewGroup) getParent();
        if (content == null || parent == null) {
            return this;
        }
        normalParent = parent;
        normalIndex = parent.indexOfChild(this);
        normalParams = getLayoutParams();
        parent.removeView(this);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (actionBar && activity instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
            if (bar != null) {
                bar.hide();
            }
        }
        fullscreen = true;
        lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
        GSYVideoManager.setFullscreenPlayer(this);
        return this;
    }

    /** Puts this view back where it was and restores the bars; reports onQuitFullscreen. */
    public void quitWindowFullscreen() {
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        Context context = getContext();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        if (normalParent != null) {
            normalParent.addView(this, Math.min(normalIndex, normalParent.getChildCount()), normalParams);
        }
        if (context instanceof Activity) {
            ((Activity) context).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (context instanceof AppCompatActivity) {
                ActionBar bar = ((AppCompatActivity) context).getSupportActionBar();
                if (bar != null) {
                    bar.show();
                }
            }
        }
        GSYVideoManager.setFullscreenPlayer(null);
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, titleTextView.getText().toString());
        }
    }
}
