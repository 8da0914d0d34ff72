/*
 * Calls PrizeListActivity.loadPrizeList whenever the refresh layout reports a pull-to-refresh; the
 * layout argument passed in is not read.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PrizeListRefreshListener implements OnRefreshListener {
    final PrizeListActivity activity;

    PrizeListRefreshListener(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        activity.loadPrizeList();
    }
}
