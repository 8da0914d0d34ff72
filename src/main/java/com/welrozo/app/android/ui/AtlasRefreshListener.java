package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh of the album grid: drops the load-more cursor and reloads the first page.
 */
class AtlasRefreshListener implements OnRefreshListener {
    final AtlasActivity activity;

    AtlasRefreshListener(AtlasActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Without dropping last_id, the reload would continue after the last loaded album instead
        // of starting at the top.
        activity.params.remove("last_id");
        activity.loadAlbums(0, activity.params);
    }
}
