/*
 * Pull-up handler for the collect list that asks for the next page, keyed by the last item's cid.
 */
package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MyCollectLoadMoreListener implements OnLoadMoreListener {
    final MyCollectActivity activity;

    MyCollectLoadMoreListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // 以列表最后一条的id加载下一页
        if (activity.items.isEmpty()) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Mode 1 makes MyCollectCallback append rather than replace.
        activity.loadCollectList(1, activity.items.get(activity.items.size() - 1).getCid());
    }
}
