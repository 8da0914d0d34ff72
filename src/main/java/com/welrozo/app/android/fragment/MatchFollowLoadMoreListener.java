/*
 * Drives load more on the followed-match schedule. It asks the fragment to load the week named as
 * "next" in the last loaded future schedule, or ends the load when there is no such week.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class MatchFollowLoadMoreListener implements OnLoadMoreListener {
    final MatchFollowFragment fragment;

    MatchFollowLoadMoreListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Only finishes loading until a future schedule has loaded.
        if (this.fragment.scheduleFuture == null) {
            refreshlayout.finishLoadMore();
            return;
        }
        // A missing next entry, or one with no match type, counts as the end: the spinner stops
        // and a "no more schedule" toast is shown.
        if (this.fragment.scheduleFuture.getInfo().getNext() == null || this.fragment.scheduleFuture.getInfo().getNext().getMatchType() == null) {
            refreshlayout.finishLoadMore();
            ToastUtils.show(this.fragment.getActivity(), "暂无更多赛程");
            return;
        }
        // The week number is passed as text, so next week 5 becomes "5". This branch does not call
        // finishLoadMore itself.
        this.fragment.loadWeekSchedules(this.fragment.scheduleFuture.getInfo().getNext().getMatchType(), String.valueOf(this.fragment.scheduleFuture.getInfo().getNext().getWeek()));
    }
}
