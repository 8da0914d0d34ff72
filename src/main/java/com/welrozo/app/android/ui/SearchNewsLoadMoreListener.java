/*
 * Handles load-more for the search screen's news list by advancing the news page and requesting
 * it.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class SearchNewsLoadMoreListener implements OnLoadMoreListener {

    final SearchResultActivity activity;

    SearchNewsLoadMoreListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request, so loadNews receives the new page number;
        // either branch sends the current key text, and a blank field sends an empty string.
        activity.newsPage++;
        activity.loadingDialog.show();
        if (android.text.TextUtils.isEmpty(activity.key.getText().toString())) {
            activity.loadNews("", activity.newsPage);
        } else {
            activity.loadNews(activity.key.getText().toString(), activity.newsPage);
        }
    }
}
