package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pull to refresh reloads comments from the start.
 */
class AllCommentRefreshListener implements d_2 {
    final AllCommentActivity activity;

    AllCommentRefreshListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshLayout) {
        // An empty offset asks for the first page.
        activity.loadComments("");
    }
}
