// Stand-in for SwipeBackLayout's SwipeBackActivity (not served): a swipe that starts at the left
// edge and travels far enough to the right closes the activity.
package me.imid.swipebacklayout.lib.app;

import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;

/**
 * AppCompatActivity whose content follows a drag from the left edge; released past a third of
 * the width (or flung), the activity finishes, otherwise the content slides back.
 */
public class SwipeBackActivity extends AppCompatActivity {

    private static final int EDGE_DP = 20;

    private boolean tracking;
    private boolean dragging;
    private float downX;
    private long downTime;

    private View content() {
        return getWindow().getDecorView().findViewById(android.R.id.content);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        float density = getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = ev.getX() <= EDGE_DP * density;
                dragging = false;
                downX = ev.getX();
                downTime = ev.getEventTime();
                break;
            case MotionEvent.ACTION_MOVE:
                if (tracking && content != null) {
                    if (!dragging) {
                        dragging = true;
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // Only the content view moves; unlike the library, the window is not made
                    // translucent, so the previous activity does not show through.
                    content.setTranslationX(Math.max(0, ev.getX() - downX));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking && content != null && dragging) {
                    tracking = false;
                    dragging = false;
                    float dx = ev.getX() - downX;
                    long dt = Math.max(1, ev.getEventTime() - downTime);
                    boolean flung = dx > 0 && dx / dt > 1.0f * density;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP
                            && (dx > content.getWidth() / 3f || flung)) {
                        scrollToFinishActivity();
                    } else {
                        content.animate().translationX(0).setDuration(200).start();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** Slides the content out to the right and finishes the activity. */
    public void scrollToFinishActivity() {
        View content = content();
        if (content == null) {
            finish();
            return;
        }
        content.animate().translationX(content.getWidth()).setDuration(200)
                .withEndAction(() -> {
                    finish();
                    overridePendingTransition(0, 0);
                }).start();
    }
}
