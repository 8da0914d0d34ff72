package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more for the news list, paging by the last item's id and time stamp.
 */
class NewsLoadMoreListener implements OnLoadMoreListener {
    final NewestNewsFragment fragment;

    NewsLoadMoreListener(NewestNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Throws when newsList is empty, because index size() - 1 is then -1.
        fragment.params.put("last_id",
                String.valueOf(fragment.newsList.get(fragment.newsList.size() - 1).getId()));
        fragment.loadNews(1, fragment.params,
                String.valueOf(fragment.newsList.get(fragment.newsList.size() - 1).getTimeStamp()));
    }
}
