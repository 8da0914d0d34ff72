package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

/**
 * Load-more handler for the search results list.
 */
class SearchResultRefreshListener implements b_2 {

    final SearchResultActivity activity;

    SearchResultRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshlayout) {
        // The page is advanced before the request, so each trigger asks for the next page.
        activity.newsPage++;
        activity.loadingDialog.show();
        // When the check on the search text holds, news is loaded with an empty keyword.
        if (c.a.a.u.g(activity.key.getText().toString())) {
            activity.loadNews("", activity.newsPage);
        } else {
            activity.loadNews(activity.key.getText().toString(), activity.newsPage);
        }
    }
}
