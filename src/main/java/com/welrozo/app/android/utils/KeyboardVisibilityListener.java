/*
 * Layout listener that judges soft-keyboard visibility by how much of the root view's height the
 * window's visible frame leaves out. It stores the result in the owning PermissionHelper's
 * keyboardShown flag. The owner's listener is called only when that flag changes, so repeated
 * layouts in the same state fire no callback.
 */
package com.welrozo.app.android.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final PermissionHelper owner;
    final View view;

    KeyboardVisibilityListener(PermissionHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        this.view.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = this.view.getRootView().getHeight();
        // Example: a root height of 1920 with a visible frame from 0 to 1100 leaves 820 px hidden,
        // which is over 100, so the keyboard counts as shown.
        int visibleHeight = visibleFrame.bottom - visibleFrame.top;
        // 高度差超过100像素视为软键盘弹出
        if (rootHeight - visibleHeight > 100) {
            if (!this.owner.keyboardShown) {
                this.owner.keyboardShown = true;
                if (this.owner.listener != null) {
                    this.owner.listener.onVisibilityChanged(true);
                }
            }
        } else if (this.owner.keyboardShown) {
            // The flag is cleared before the listener runs, so a listener that triggers a new
            // layout sees the updated state.
            this.owner.keyboardShown = false;
            if (this.owner.listener != null) {
                this.owner.listener.onVisibilityChanged(false);
            }
        }

    }
}
