package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load more for the follow feed, using the last item's timestamp and id as the cursor; an empty
 * list ends the load without a request.
 */
class NewestFollowLoadMoreListener implements OnLoadMoreListener {
    final NewestFollowFragment fragment;

    NewestFollowLoadMoreListener(NewestFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        if (this.fragment.follows.isEmpty()) {
            refreshlayout.finishLoadMore();
            return;
        }
        this.fragment.requestFollows(1, String.valueOf(this.fragment.follows.get(this.fragment.follows.size() - 1).getTimeStamp()), this.fragment.follows.get(this.fragment.follows.size() - 1).getId());
    }
}
