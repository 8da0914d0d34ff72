/*
 * Loads the next page of news when the user pulls up at the end of NewestNewsFragment's list.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewestNewsFragment fragment;

    NewsLoadMoreListener(NewestNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // An empty newsList has no last item to page from, so loading more ends here.
        if (fragment.newsList.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // The last loaded news item provides both the last_id parameter and the timestamp passed
        // as the third argument, and type 1 asks for the page after it.
        fragment.params.put("last_id",
                String.valueOf(fragment.newsList.get(fragment.newsList.size() - 1).getId()));
        fragment.loadNews(1, fragment.params,
                String.valueOf(fragment.newsList.get(fragment.newsList.size() - 1).getTimeStamp()));
    }
}
