/*
 * Turns a pull-to-refresh gesture into a fresh collection load by calling the activity's
 * loadCollectList with 0 for both arguments on every refresh.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MyCollectRefreshListener implements OnRefreshListener {
    final MyCollectActivity activity;

    MyCollectRefreshListener(MyCollectActivity myCollectActivity) {
        this.activity = myCollectActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.activity.loadCollectList(0, 0);
    }
}
