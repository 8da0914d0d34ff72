/*
 * Reloads the news list of NewestNewsFragment from the top on pull-to-refresh.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewsRefreshListener implements OnRefreshListener {
    final NewestNewsFragment fragment;

    NewsRefreshListener(NewestNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.params.remove("last_id");
        // The empty string replaces the timestamp that load-more passes, since a refresh has no
        // previous item to page from.
        fragment.loadNews(0, fragment.params, "");
    }
}
