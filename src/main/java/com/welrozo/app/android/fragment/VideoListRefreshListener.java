/*
 * Refresh for the video list: it drops the last_id cursor from the shared request params so the
 * first page is fetched, then loads with mode 0, which the callback treats as a replacement of the
 * list.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class VideoListRefreshListener implements OnRefreshListener {
    final VideoListFragment fragment;

    VideoListRefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        this.fragment.requestParams.remove("last_id");
        this.fragment.loadVideos(0, this.fragment.requestParams);
    }
}
