package com.welrozo.app.android.utils;

import android.app.Activity;
import android.view.View;

/**
 * Watches an activity's window for the soft keyboard showing or hiding (the work is done by
 * KeyboardVisibilityListener on the decor view's layout passes).
 */
public class PermissionHelper {
    /**
     * These fields are package-private so that KeyboardVisibilityListener can read and update
     * them.
     */
    boolean keyboardShown;
    OnVisibilityChangedListener listener;

    public PermissionHelper attach(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The layout listener is never removed, so calling attach twice on the same activity
        // reports each change twice.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardVisibilityListener(this, decorView));
        return this;
    }

    public PermissionHelper setListener(OnVisibilityChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }
}
