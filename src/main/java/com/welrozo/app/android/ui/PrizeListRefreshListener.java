package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Reloads the whole prize list when a refresh is triggered on the layout.
 */
class PrizeListRefreshListener implements d_2 {
    final PrizeListActivity activity;

    PrizeListRefreshListener(PrizeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshlayout) {
        activity.loadPrizeList();
    }
}
