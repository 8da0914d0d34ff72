/*
 * Click handler for a comment row: it passes the holder's current layout position to the adapter
 * listener's onReply, and does nothing when no listener is set.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class CommentClickListener implements View.OnClickListener {
    final VideoCommentFragment.CommentAdapter owner;
    final BaseViewHolder holder;

    CommentClickListener(VideoCommentFragment.CommentAdapter owner, BaseViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            owner.listener.onReply(holder.getLayoutPosition());
        }
    }
}
