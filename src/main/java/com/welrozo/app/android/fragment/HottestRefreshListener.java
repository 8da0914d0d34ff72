/*
 * Reloads the hottest-videos list from its first page on pull-to-refresh.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class HottestRefreshListener implements OnRefreshListener {
    final VideoListHottestFragment fragment;

    HottestRefreshListener(VideoListHottestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without last_id the request starts at the top, and type 0 makes VideoListCallback2 clear
        // the old videos first.
        fragment.requestParams.remove("last_id");
        fragment.loadVideos(0, fragment.requestParams);
    }
}
