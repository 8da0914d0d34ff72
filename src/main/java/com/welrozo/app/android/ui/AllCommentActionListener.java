package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

/**
 * Like and reply actions on a comment row.
 */
class AllCommentActionListener implements AllCommentActivity.OnCommentActionListener {
    final AllCommentActivity activity;

    AllCommentActionListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLikeClick(int position) {
        activity.loadingDialog.show();
        activity.likeComment(position, activity.comments.get(position).getId());
    }

    @Override
    public void onReplyClick(int position) {
        // The reply target id is stored even when the reply is then refused.
        activity.replyPosition = position;
        activity.listOffset = activity.comments.get(position).getId();
        // A comment that already quotes another cannot be quoted again.
        if (activity.comments.get(position).getReply().getId() != 0) {
            ToastUtils.show(activity, "该评论无法重复引用");
        } else {
            AllCommentActivity.showKeyboard(activity.comment);
        }
    }
}
