package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

class AtlasLoadMoreListener implements b_2 {
  final AtlasActivity activity;

  AtlasLoadMoreListener(AtlasActivity activity) {
    this.activity = activity;
  }

  @Override
  public void b(h refreshLayout) {
    // 加载更多
    activity.params.put("last_id", String.valueOf(activity.albums.get(activity.albums.size() - 1).getId()));
    activity.loadAlbums(1, activity.params);
  }
}
