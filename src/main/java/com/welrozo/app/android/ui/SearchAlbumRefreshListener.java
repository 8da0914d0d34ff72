/*
 * Handles pull-to-refresh on the album results: resets activity.albumPage to 1, shows the loading
 * dialog, and loads page 1 for the text currently in the search box.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchAlbumRefreshListener implements OnRefreshListener{
    final SearchResultActivity activity;

    SearchAlbumRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.albumPage = 1;
        activity.loadingDialog.show();
        if (android.text.TextUtils.isEmpty(activity.key.getText().toString())) {
            activity.loadAlbums("", 1);
        } else {
            activity.loadAlbums(activity.key.getText().toString(), 1);
        }
    }
}
