package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.g.d_2;

/**
 * Pulling down loads the previous schedule week.
 */
class MatchFollowRefreshListener implements d_2 {
    final MatchFollowFragment fragment;

    MatchFollowRefreshListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h refreshlayout) {
        // Nothing happens until the current week has loaded.
        if (this.fragment.scheduleWeek == null) {
            return;
        }
        // With no previous week type, the refresh is finished and the earliest schedule message is
        // shown.
        if (this.fragment.scheduleWeek.getData().getPrevious() == null || this.fragment.scheduleWeek.getData().getPrevious().getType() == null) {
            refreshlayout.k();
            ToastUtils.show(this.fragment.getActivity(), "已为最早赛程");
            return;
        }
        this.fragment.loadSchedulesByType(this.fragment.scheduleWeek.getData().getPrevious().getType(), String.valueOf(this.fragment.scheduleWeek.getData().getPrevious().getWeek()));
    }
}
