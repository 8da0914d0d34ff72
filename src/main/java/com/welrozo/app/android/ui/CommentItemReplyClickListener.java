/*
 * Passes a tap on a comment row's bound view to the adapter's listener as onReplyClick. The
 * position is taken when tapped, so it follows row moves, and a null listener drops the tap.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class CommentItemReplyClickListener implements View.OnClickListener {
    final AllCommentActivity.CommentAdapter item;
    final BaseViewHolder holder;

    CommentItemReplyClickListener(AllCommentActivity.CommentAdapter item, BaseViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (item.listener != null) {
            item.listener.onReplyClick(holder.getLayoutPosition());
        }
    }
}
