/*
 * On pull-to-refresh, resets newsPage to 1, shows the loading dialog, and reloads the first page
 * of news for the text in the search box.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class SearchNewsRefreshListener implements OnRefreshListener {
    final SearchResultActivity activity;

    SearchNewsRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.newsPage = 1;
        this.activity.loadingDialog.show();
        // An empty search box loads news with an empty key.
        if (android.text.TextUtils.isEmpty(this.activity.key.getText().toString())) {
            this.activity.loadNews("", 1);
        } else {
            this.activity.loadNews(this.activity.key.getText().toString(), 1);
        }
    }
}
