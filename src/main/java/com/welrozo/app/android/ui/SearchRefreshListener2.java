package com.welrozo.app.android.ui;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pull-to-refresh handler: reloads from page 1 using the current search text.
 */
class SearchRefreshListener2 implements d_2{
    final SearchResultActivity activity;

    SearchRefreshListener2(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h refreshlayout) {
        activity.loadingDialog.show();
        // When the check on the key text is true, an empty query is loaded instead of that text.
        if (c.a.a.u.g(activity.key.getText().toString())) {
            activity.loadAlbums("", 1);
        } else {
            activity.loadAlbums(activity.key.getText().toString(), 1);
        }
    }
}
