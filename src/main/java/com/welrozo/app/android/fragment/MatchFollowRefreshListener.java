/*
 * Drives pull-to-refresh on the followed-match schedule, moving backwards. It asks the fragment to
 * load the week named as "previous" in the loaded current week, or stops when there is none.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class MatchFollowRefreshListener implements OnRefreshListener {
    final MatchFollowFragment fragment;

    MatchFollowRefreshListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Until the current week has loaded, the refresh just finishes.
        if (this.fragment.scheduleWeek == null) {
            refreshlayout.finishRefresh();
            return;
        }
        // A missing previous entry, or one with no match type, means the earliest schedule is
        // already showing; the refresh stops and a toast says so.
        if (this.fragment.scheduleWeek.getInfo().getPrevious() == null || this.fragment.scheduleWeek.getInfo().getPrevious().getMatchType() == null) {
            refreshlayout.finishRefresh();
            ToastUtils.show(this.fragment.getActivity(), "已为最早赛程");
            return;
        }
        // The previous week is passed as text, so week 3 becomes "3". This branch does not call
        // finishRefresh itself.
        this.fragment.loadSchedulesByType(this.fragment.scheduleWeek.getInfo().getPrevious().getMatchType(), String.valueOf(this.fragment.scheduleWeek.getInfo().getPrevious().getWeek()));
    }
}
