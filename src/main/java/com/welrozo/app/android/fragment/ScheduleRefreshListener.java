package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Pull-down handler that loads the week before the earliest one already shown.
 */
class ScheduleRefreshListener implements OnRefreshListener {
    final MatchSchedulesFragment mRecyclerView;

    ScheduleRefreshListener(MatchSchedulesFragment recyclerView) {
        this.mRecyclerView = recyclerView;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(mRecyclerView.pendingMatch!=null) {
            // A null previous entry or previous season means the first week is already shown. In
            // that case the refresh ends with a toast.
            if (mRecyclerView.pendingMatch.getInfo().getPrevious() == null || mRecyclerView.pendingMatch.getInfo().getPrevious().getMatchType() == null) {
                refreshLayout.finishRefresh();
                ToastUtils.show(mRecyclerView.getActivity(), "已为最早赛程");
                return;
            }
            mRecyclerView.loadSchedules(mRecyclerView.pendingMatch.getInfo().getPrevious().getMatchType(), String.valueOf(mRecyclerView.pendingMatch.getInfo().getPrevious().getWeek()));
        }else{
            // When nothing has loaded yet, this falls back to a default request with zero and
            // empty arguments.
            mRecyclerView.loadSchedulesAt(0,"","");
        }
    }
}
