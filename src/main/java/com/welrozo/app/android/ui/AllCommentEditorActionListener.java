/*
 * Sends the typed comment when the keyboard's send action fires, but only for a logged-in user
 * (the isLogin preference, false when absent). Empty text shows a toast instead. Otherwise
 * replyComment gets listOffset, the id set by a reply tap or 0 after a reset.
 */
package com.welrozo.app.android.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.welrozo.app.android.utils.SpUtils;
import com.welrozo.app.android.utils.ToastUtils;

class AllCommentEditorActionListener implements TextView.OnEditorActionListener {
    final AllCommentActivity activity;

    AllCommentEditorActionListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND && SpUtils.getBoolean("isLogin", false)) {
            if (activity.comment.getText().toString().equals("")) {
                ToastUtils.show(activity, "请先输入评论内容");
            } else {
                activity.loadingDialog.show();
                activity.replyComment(activity.listOffset);
            }
        }
        // Returning false marks the action as not consumed, so default handling still runs.
        return false;
    }
}
