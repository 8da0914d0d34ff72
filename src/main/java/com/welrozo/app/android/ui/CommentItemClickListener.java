/*
 * Passes a tap on a comment row's bound view to the adapter's listener as onLikeClick. The
 * holder's layout position is read at tap time, and the tap is ignored when no listener is set.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class CommentItemClickListener implements View.OnClickListener {
    final AllCommentActivity.CommentAdapter item;
    final BaseViewHolder holder;

    CommentItemClickListener(AllCommentActivity.CommentAdapter item, BaseViewHolder holder) {
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (item.listener != null) {
            item.listener.onLikeClick(holder.getLayoutPosition());
        }

    }
}
