/*
 * Passes a click on a comment row to the adapter's listener as a like for that row; if no listener
 * is set, nothing happens.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class VideoCommentItemClickListener implements View.OnClickListener {
    final VideoCommentFragment.CommentAdapter adapterListener;
    final BaseViewHolder holder;

    VideoCommentItemClickListener(VideoCommentFragment.CommentAdapter commentAdapter, BaseViewHolder baseViewHolder) {
        this.adapterListener=commentAdapter;
        this.holder=baseViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (this.adapterListener.listener != null) {
            // getLayoutPosition is read at click time, so the index is the row's current place,
            // not where it was first bound.
            this.adapterListener.listener.onLike(this.holder.getLayoutPosition());
        }
    }
}
