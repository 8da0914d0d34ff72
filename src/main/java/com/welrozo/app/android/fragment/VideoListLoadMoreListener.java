/*
 * Load more for the video list: it sends the id of the last loaded video as the cursor.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class VideoListLoadMoreListener implements OnLoadMoreListener {
    final VideoListFragment fragment;

    VideoListLoadMoreListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // An empty list has no last id, so loading just stops.
        if (this.fragment.videoList.isEmpty()) {
            refreshlayout.finishLoadMore();
            return;
        }
        // last_id is written into the shared requestParams map and stays there until a refresh
        // removes it; a last item with id 42 sends "42".
        this.fragment.requestParams.put("last_id", String.valueOf(this.fragment.videoList.get(this.fragment.videoList.size() - 1).getId()));
        this.fragment.loadVideos(1, this.fragment.requestParams);
    }
}
