/*
 * Keyboard listener for WebDetailActivity that resets replyId to 0 when the keyboard hides. This
 * clears the reply target set by a reply link in the page.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.PermissionHelper;

class KeyboardVisibilityListener implements PermissionHelper.OnVisibilityChangedListener {
    final WebDetailActivity activity;

    KeyboardVisibilityListener(WebDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if(!visible){
            activity.replyId = 0;
        }
    }
}
