/*
 * Loads the next page of comments, using the id of the last loaded comment as the cursor. Example:
 * if the last comment has id 57, loadComments receives "57".
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class AllCommentLoadMoreListener implements OnLoadMoreListener {
    final AllCommentActivity activity;

    AllCommentLoadMoreListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // An empty list asks for the first page again.
        activity.loadComments(activity.comments.isEmpty() ? "" : String.valueOf(activity.comments
                .get(activity.comments.size() - 1).getId()));
    }
}
