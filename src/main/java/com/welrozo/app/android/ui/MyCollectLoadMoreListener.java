package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.b_2;

class MyCollectLoadMoreListener implements b_2 {
    final MyCollectActivity activity;

    MyCollectLoadMoreListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(h refreshLayout) {
        // 以列表最后一条的id加载下一页
        activity.loadCollectList(1, activity.items.get(activity.items.size() - 1).getCid());
    }
}
