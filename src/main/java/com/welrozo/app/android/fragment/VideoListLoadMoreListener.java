package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.ListResponseBean;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

/**
 * Load more for the video list, paging by the id of the last loaded item.
 */
class VideoListLoadMoreListener implements b_2 {
    final VideoListFragment fragment;

    VideoListLoadMoreListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(h refreshlayout) {
        // Assumes the list is not empty; an empty list throws an index out of bounds exception.
        this.fragment.requestParams.put("last_id", String.valueOf(((ListResponseBean.Data.ListItem) this.fragment.videoList.get(this.fragment.videoList.size() - 1)).getId()));
        this.fragment.loadVideos(1, this.fragment.requestParams);
    }
}
