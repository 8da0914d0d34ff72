/*
 * Handles like and reply taps on rows of the activity's shared comments list, indexed by adapter
 * position. A like shows the loading dialog before likeComment runs. An accepted reply stores the
 * comment id in listOffset, which the editor listener later passes to replyComment.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ToastUtils;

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
        // replyPosition is updated even when the reply is refused below.
        activity.replyPosition = position;
        // A comment that already quotes another cannot be quoted again.
        if (activity.comments.get(position).getReply().getId() != 0) {
            ToastUtils.show(activity, "该评论无法重复引用");
        } else {
            activity.listOffset = activity.comments.get(position).getId();
            AllCommentActivity.showKeyboard(activity.comment);
        }
    }
}
