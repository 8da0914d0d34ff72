package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Handles the next-week page from load-more and appends its rows.
 */
class ScheduleLoadCallback extends StringCallback{
    final MatchSchedulesFragment mRecyclerView;

    ScheduleLoadCallback(MatchSchedulesFragment recyclerView) {
        this.mRecyclerView= recyclerView;

    }

    @Override public void onError(Response<String> response) {
        super.onError(response);
        mRecyclerView.refreshLayout.finishLoadMore();
        ToastUtils.show(mRecyclerView.getContext(), "失败");
    }

    @Override public void onSuccess(Response<String> response) {
        // The load-more indicator is finished before the detach check, so it always stops.
        mRecyclerView.refreshLayout.finishLoadMore();
        if(mRecyclerView.getActivity()==null) return;
        try {
            // lastMatch is replaced by this page, so the next load-more reads its "next" pointer
            // from here.
            mRecyclerView.lastMatch= GsonProvider.create().fromJson(response.body(), MatchResponse.class);
            if (mRecyclerView.lastMatch.getCode() == 0) {
                if (mRecyclerView.lastMatch.getData() != null && mRecyclerView.lastMatch.getData().size() > 0) {
                    for (int i = 0; i < mRecyclerView.lastMatch.getData().size(); i++) {
                        // The row layout matches ScheduleCallback: a date header (type 1) followed
                        // by match rows (type 2) for each day.
                        mRecyclerView.matchItems.add(new MatchItemHolder.MatchItem(1, mRecyclerView.lastMatch.getData().get(i).getMatchDate()+" "+mRecyclerView.lastMatch.getData().get(i).getWeekDate()));
                        for (int j = 0; j < mRecyclerView.lastMatch.getData().get(i).getMatches().size(); j++) {
                            mRecyclerView.matchItems.add(new MatchItemHolder.MatchItem(2, mRecyclerView.lastMatch.getData().get(i).getMatches().get(j)));
                        }
                    }
                    // No scroll happens here. Appended rows appear below the current view.
                    mRecyclerView.scheduleAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(mRecyclerView.getActivity(), "暂无更多赛程");
                }
            } else {
                ToastUtils.show(mRecyclerView.getContext(), mRecyclerView.lastMatch.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(mRecyclerView.getContext(), "数据加载出错");
        }
    }
}
