package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more handler that fetches the week after the last one loaded.
 */
class ScheduleLoadMoreListener implements OnLoadMoreListener {
    final MatchSchedulesFragment mRecyclerView;

    ScheduleLoadMoreListener(MatchSchedulesFragment recyclerView) {
        this.mRecyclerView = recyclerView;

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The guard checks currentMatch but then reads lastMatch. lastMatch must already be
        // non-null whenever currentMatch is.
        if(mRecyclerView.currentMatch!=null) {
            if (mRecyclerView.lastMatch.getInfo().getNext() == null || mRecyclerView.lastMatch.getInfo().getNext().getMatchType() == null) {
                // A null next entry or next season means there are no later weeks. Loading then
                // stops with a toast.
                refreshLayout.finishLoadMore();
                ToastUtils.show(mRecyclerView.getActivity(), "暂无更多赛程");
            } else {
                mRecyclerView.fetchSchedules(mRecyclerView.lastMatch.getInfo().getNext().getMatchType(), String.valueOf(mRecyclerView.lastMatch.getInfo().getNext().getWeek()));
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }
}
