package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

/**
 * Load more passes the id of the last loaded comment as the offset.
 */
class AllCommentLoadMoreListener implements b_2 {
    final AllCommentActivity activity;

    AllCommentLoadMoreListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshLayout) {
        // An empty comment list would make this index -1 and throw.
        activity.loadComments(String.valueOf(activity.comments.get(activity.comments.size() - 1)
                .getId()));
    }
}
