// Stand-in for JCVideoPlayer 5.x (not served): only the members this app calls. It renders
// nothing: it keeps the URL and the play/screen state; one player at a time is "playing".
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Player view with a start button and top/bottom control bars. Starting one player stops the
 * previous one; releaseAllVideos stops it and backPress leaves full screen.
 */
public class JCVideoPlayer extends FrameLayout {

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private static JCVideoPlayer currentPlayer;

    public ImageView startButton;
    public ViewGroup topContainer;
    public ViewGroup bottomContainer;

    public String url = "";
    public Object[] objects;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public int currentState = CURRENT_STATE_NORMAL;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        topContainer = new LinearLayout(context);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        bottomContainer = new LinearLayout(context);
        addView(bottomContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> onClickStart());
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the video URL and screen mode (objects[0] is the title); returns false for the URL already set. */
    public boolean setUp(String url, int screen, Object... objects) {
        if (url != null && url.equals(this.url) && currentState != CURRENT_STATE_NORMAL) {
            return false;
        }
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects;
        setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        return true;
    }

    private void onClickStart() {
        if (url.isEmpty()) {
            return;
        }
        // Only the state and icon change; unlike the library, nothing is loaded or played.
        if (currentState == CURRENT_STATE_PLAYING) {
            setUiWitStateAndScreen(CURRENT_STATE_PAUSE);
        } else if (currentState == CURRENT_STATE_PAUSE) {
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        } else {
            if (currentPlayer != null && currentPlayer != this) {
                currentPlayer.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
            }
            currentPlayer = this;
            setUiWitStateAndScreen(CURRENT_STATE_PLAYING);
        }
    }

    /** Applies a play state to the controls. */
    public void setUiWitStateAndScreen(int state) {
        currentState = state;
        startButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        if (state == CURRENT_STATE_NORMAL && currentPlayer == this) {
            currentPlayer = null;
        }
    }

    /** Stops whichever player is playing. */
    public static void releaseAllVideos() {
        JCVideoPlayer player = currentPlayer;
        if (player != null) {
            player.currentScreen = player.currentScreen == SCREEN_WINDOW_FULLSCREEN ? SCREEN_LAYOUT_NORMAL : player.currentScreen;
            player.setUiWitStateAndScreen(CURRENT_STATE_NORMAL);
        }
    }

    /** Leaves full screen if the playing player is in it; returns whether back was consumed. */
    public static boolean backPress() {
        JCVideoPlayer player = currentPlayer;
        if (player != null && player.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            // Only the field changes; unlike the library, no full-screen view is removed.
            player.currentScreen = SCREEN_LAYOUT_NORMAL;
            return true;
        }
        return false;
    }
}
