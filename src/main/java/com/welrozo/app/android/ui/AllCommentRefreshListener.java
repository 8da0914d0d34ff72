/*
 * Pull-to-refresh reloads comments from the start, using the same empty cursor the load-more
 * listener sends for an empty list.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AllCommentRefreshListener implements OnRefreshListener {
    final AllCommentActivity activity;

    AllCommentRefreshListener(AllCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.loadComments("");
    }
}
