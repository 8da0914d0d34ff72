/*
 * Handles the pull-up load-more gesture on the album list by requesting the page after the last
 * album shown, using that album's id as the cursor.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class AtlasLoadMoreListener implements OnLoadMoreListener {
  final AtlasActivity activity;

  AtlasLoadMoreListener(AtlasActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // 加载更多
    if (activity.albums.isEmpty()) {
      refreshLayout.finishLoadMore();
      return;
    }
    activity.params.put("last_id", String.valueOf(activity.albums.get(activity.albums.size() - 1).getId()));
    activity.loadAlbums(1, activity.params);
  }
}
