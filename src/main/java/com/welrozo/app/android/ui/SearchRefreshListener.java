package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

class SearchRefreshListener implements d_2 {
    final SearchResultActivity activity;

    SearchRefreshListener(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshLayout) {
        this.activity.loadingDialog.show();
        if (c.a.a.u.g(this.activity.key.getText().toString())) {
            this.activity.loadNews("", 1);
        } else {
            this.activity.loadNews(this.activity.key.getText().toString(), 1);
        }
    }
}
