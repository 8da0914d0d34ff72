/*
 * Decides what pulling up on the schedule list does. If lastMatch has no usable next-week link, it
 * ends the load-more state and shows a no-more toast. Otherwise it asks the fragment to fetch that
 * week using the link's match type and week number.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class ScheduleLoadMoreListener implements OnLoadMoreListener {
    final MatchSchedulesFragment fragment;

    ScheduleLoadMoreListener(MatchSchedulesFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Without a currentMatch the gesture simply ends and nothing is requested.
        if(fragment.currentMatch!=null) {
            // A missing next link and a next link without a match type both count as the end of
            // the schedule.
            if (fragment.lastMatch.getInfo().getNext() == null || fragment.lastMatch.getInfo().getNext().getMatchType() == null) {
                refreshLayout.finishLoadMore();
                ToastUtils.show(fragment.getActivity(), "暂无更多赛程");
            } else {
                fragment.fetchSchedules(fragment.lastMatch.getInfo().getNext().getMatchType(), String.valueOf(fragment.lastMatch.getInfo().getNext().getWeek()));
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
