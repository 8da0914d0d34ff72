/*
 * Turns each pull-to-refresh into loadFollowList(0, 0). FollowLoadMoreListener instead passes 1
 * and the last video's id.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class FollowRefreshListener implements OnRefreshListener {
    final VideoListFollowFragment fragment;

    FollowRefreshListener(VideoListFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadFollowList(0, 0);
    }
}
