/*
 * Sends each pull-to-refresh gesture to NewestAlbumFragment.loadAlbums. The refreshLayout argument
 * is not used here.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class AlbumRefreshListener implements OnRefreshListener {
    final NewestAlbumFragment fragment;

    AlbumRefreshListener(NewestAlbumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.fragment.loadAlbums();
    }
}
