/*
 * Pull-to-refresh for the follow feed: it requests mode 0 with an empty timestamp and id 0, so no
 * cursor is sent, while load more passes the last item's timestamp and id.
 */
package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class NewestFollowRefreshListener implements OnRefreshListener {
    final NewestFollowFragment fragment;

    NewestFollowRefreshListener(NewestFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        this.fragment.requestFollows(0, "", 0);
    }
}
