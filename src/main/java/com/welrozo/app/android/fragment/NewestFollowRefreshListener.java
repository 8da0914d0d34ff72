package com.welrozo.app.android.fragment;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pull-to-refresh for the follow feed: mode 0 with an empty cursor and id 0 asks for the first
 * page.
 */
class NewestFollowRefreshListener implements d_2 {
    final NewestFollowFragment fragment;

    NewestFollowRefreshListener(NewestFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h refreshlayout) {
        this.fragment.requestFollows(0, "", 0);
    }
}
