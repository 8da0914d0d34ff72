/*
 * Handles a schedule reply tied to pull-to-refresh, since every outcome ends the refresh. The
 * reply is parsed into MatchResponse and stored in pendingMatch. Each day becomes a header row of
 * type 1, made of the date and weekday, followed by one type-2 row per match. These rows are
 * collected in filteredItems and inserted at the front of matchItems. ScheduleRefreshListener
 * later reads pendingMatch to find the week before.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class ScheduleCallback extends StringCallback{
    final MatchSchedulesFragment fragment;

    ScheduleCallback(MatchSchedulesFragment fragment) {
        this.fragment = fragment;

    }

    @Override public void onError(Response<String> response) {
        super.onError(response);
        fragment.refreshLayout.finishRefresh();
        ToastUtils.show(fragment.getContext(), "失败");
    }

    @Override public void onSuccess(Response<String> response) {
        // The refresh stops and filteredItems is cleared before the activity check, so the spinner
        // ends even when the fragment is detached.
        fragment.refreshLayout.finishRefresh();
        fragment.filteredItems.clear();
        if(fragment.getActivity()==null) return;
        try {
            // pendingMatch is replaced on every parsed reply, including ones with a non-zero code,
            // so the next refresh follows this reply's previous-week link.
            fragment.pendingMatch = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
            if (fragment.pendingMatch.getCode()== 0) {
                if (fragment.pendingMatch.getData() != null && fragment.pendingMatch.getData().size() > 0) {
                    for (int i = 0; i < fragment.pendingMatch.getData().size(); i++) {
                        fragment.filteredItems.add(new MatchItemHolder.MatchItem(1, fragment.pendingMatch.getData().get(i).getMatchDate()+" "+fragment.pendingMatch.getData().get(i).getWeekDate()));
                        for (int j = 0; j < fragment.pendingMatch.getData().get(i).getMatches().size(); j++) {
                            fragment.filteredItems.add(new MatchItemHolder.MatchItem(2, fragment.pendingMatch.getData().get(i).getMatches().get(j)));
                        }
                    }
                    // Prepending puts the earlier weeks above the rows already shown. For example,
                    // 1 header and 3 matches insert 4 rows at index 0 and shift the existing rows
                    // down by 4.
                    fragment.matchItems.addAll(0,fragment.filteredItems);
                    // Scrolling to filteredItems.size() keeps the first row that was shown before
                    // in view rather than jumping to the top; with 4 new rows that is position 4.
                    fragment.matchRecycle.scrollToPosition(fragment.filteredItems.size());
                    fragment.scheduleAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(fragment.getActivity(), "暂无更多赛程");
                }
            } else {
                ToastUtils.show(fragment.getContext(), fragment.pendingMatch.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(fragment.getContext(), "数据加载出错");
        }
    }
}
