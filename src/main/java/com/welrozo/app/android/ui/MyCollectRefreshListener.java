package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pull-to-refresh listener that reloads the collect list from the start, with both arguments set
 * to 0.
 */
class MyCollectRefreshListener implements d_2 {
    final MyCollectActivity activity;

    MyCollectRefreshListener(MyCollectActivity myCollectActivity) {
        this.activity = myCollectActivity;
    }

    @Override
    public void a(h refreshLayout) {
        this.activity.loadCollectList(0, 0);
    }
}
