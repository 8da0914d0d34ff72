/*
 * On a pull-to-refresh gesture, asks QuestionActivity to load more messages; the refresh layout
 * passed in is not read here.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class QuestionRefreshListener implements OnRefreshListener {
    final QuestionActivity activity;

    QuestionRefreshListener(QuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadMoreMessages();
    }
}
