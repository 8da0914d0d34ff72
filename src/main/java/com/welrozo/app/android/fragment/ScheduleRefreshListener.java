/*
 * Decides what pull-to-refresh on the schedule list does. Once pendingMatch exists, it requests
 * the week before that reply, or stops with a toast when there is none. Before any reply it calls
 * loadSchedulesAt(0, "", "").
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class ScheduleRefreshListener implements OnRefreshListener {
    final MatchSchedulesFragment fragment;

    ScheduleRefreshListener(MatchSchedulesFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if(fragment.pendingMatch!=null) {
            // A missing previous link, or one without a match type, means the earliest week is
            // already shown; the return prevents any request.
            if (fragment.pendingMatch.getInfo().getPrevious() == null || fragment.pendingMatch.getInfo().getPrevious().getMatchType() == null) {
                refreshLayout.finishRefresh();
                ToastUtils.show(fragment.getActivity(), "已为最早赛程");
                return;
            }
            // The week number is passed as a string together with the previous link's match type.
            fragment.loadSchedules(fragment.pendingMatch.getInfo().getPrevious().getMatchType(), String.valueOf(fragment.pendingMatch.getInfo().getPrevious().getWeek()));
        }else{
            fragment.loadSchedulesAt(0,"","");
        }
    }
}
