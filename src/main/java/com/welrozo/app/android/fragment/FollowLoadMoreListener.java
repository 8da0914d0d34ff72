package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more uses the last loaded item's id as the cursor, with page 1 so results are appended.
 */
class FollowLoadMoreListener implements OnLoadMoreListener {
    final VideoListFollowFragment fragment;

    FollowLoadMoreListener(VideoListFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // An empty videoList has no last item to use as the cursor, so there is nothing to load after.
        if (this.fragment.videoList.size() == 0) {
            refreshLayout.finishLoadMore();
            return;
        }
        this.fragment.loadFollowList(1, this.fragment.videoList.get(this.fragment.videoList.size() - 1).getId());
    }
}
