/*
 * Resets listOffset to 0 whenever visibility turns off, so a later send no longer replies to the
 * comment chosen by an earlier reply tap.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.PermissionHelper;

class AllCommentVisibilityListener implements PermissionHelper.OnVisibilityChangedListener {
    final AllCommentActivity activity;

    AllCommentVisibilityListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            activity.listOffset = 0;
        }
    }
}
