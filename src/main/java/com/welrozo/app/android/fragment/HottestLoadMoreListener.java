/*
 * Loads the next page of hottest videos when the user pulls up at the end of the list.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class HottestLoadMoreListener implements OnLoadMoreListener {
    final VideoListHottestFragment fragment;

    HottestLoadMoreListener(VideoListHottestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Nothing to page from while videos is empty, because index size() - 1 is then -1.
        if (fragment.videos.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The id of the last loaded video becomes last_id, and type 1 makes VideoListCallback2
        // append the results instead of clearing the list.
        fragment.requestParams.put("last_id",
                String.valueOf(fragment.videos.get(fragment.videos.size() - 1).getId()));
        fragment.loadVideos(1, fragment.requestParams);
    }
}
