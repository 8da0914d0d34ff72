/*
 * Handles a schedule reply tied to load-more, since every outcome ends the load-more state. The
 * parsed MatchResponse is stored in lastMatch, and its days are appended to the end of matchItems.
 * Each day is added as a type-1 header row followed by its type-2 match rows.
 * ScheduleLoadMoreListener reads lastMatch to choose the next week to request.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class ScheduleLoadCallback extends StringCallback{
    final MatchSchedulesFragment fragment;

    ScheduleLoadCallback(MatchSchedulesFragment fragment) {
        this.fragment= fragment;

    }

    @Override public void onError(Response<String> response) {
        super.onError(response);
        fragment.refreshLayout.finishLoadMore();
        ToastUtils.show(fragment.getContext(), "失败");
    }

    @Override public void onSuccess(Response<String> response) {
        // The load-more state ends before the activity check, so the footer stops even when the
        // fragment is gone.
        fragment.refreshLayout.finishLoadMore();
        if(fragment.getActivity()==null) return;
        try {
            // lastMatch is replaced even when the code is non-zero, so the next load-more follows
            // this reply's next-week link.
            fragment.lastMatch= GsonProvider.create().fromJson(response.body(), MatchResponse.class);
            if (fragment.lastMatch.getCode() == 0) {
                if (fragment.lastMatch.getData() != null && fragment.lastMatch.getData().size() > 0) {
                    // Days are appended in reply order. For example, two days with 2 and 3 matches
                    // add 2 headers plus 5 match rows, 7 rows in all.
                    for (int i = 0; i < fragment.lastMatch.getData().size(); i++) {
                        fragment.matchItems.add(new MatchItemHolder.MatchItem(1, fragment.lastMatch.getData().get(i).getMatchDate()+" "+fragment.lastMatch.getData().get(i).getWeekDate()));
                        for (int j = 0; j < fragment.lastMatch.getData().get(i).getMatches().size(); j++) {
                            fragment.matchItems.add(new MatchItemHolder.MatchItem(2, fragment.lastMatch.getData().get(i).getMatches().get(j)));
                        }
                    }
                    // The whole list is redrawn rather than just the appended range.
                    fragment.scheduleAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(fragment.getActivity(), "暂无更多赛程");
                }
            } else {
                ToastUtils.show(fragment.getContext(), fragment.lastMatch.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getContext(), "数据加载出错");
        }
    }
}
