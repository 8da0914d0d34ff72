/*
 * Handles the response to a match-schedule request for a MatchSchedulesFragment. The JSON body is
 * parsed into MatchResponse objects. The match days are flattened into the fragment's matchItems
 * list of header and match rows. Then the list is scrolled and its adapter refreshed. Errors,
 * non-zero codes and empty data each end in a toast.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder.MatchItem;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchSchedulesCallback extends StringCallback {
    final MatchSchedulesFragment fragment;
    /**
     * When 0, the list scrolls to the match flagged isShowIndex. Any other value scrolls to the
     * top.
     */
    final int scrollToLive;

    MatchSchedulesCallback(MatchSchedulesFragment fragment, int scrollToLive) {
        this.fragment = fragment;
        this.scrollToLive = scrollToLive;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.loadingDialog.dismiss();
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        // Both outcomes stop the pull-to-refresh spinner and the loading dialog before anything
        // else.
        this.fragment.refreshLayout.finishRefresh();
        this.fragment.loadingDialog.dismiss();
        // When the fragment has no activity, the response is dropped without a toast.
        if (this.fragment.getActivity() != null) {
            try {
                // Each of the three fields gets its own object parsed from the same body.
                this.fragment.currentMatch = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                this.fragment.pendingMatch = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                this.fragment.lastMatch = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                if (this.fragment.currentMatch.getCode() == 0) {
                    if (this.fragment.currentMatch.getData() != null && this.fragment.currentMatch.getData().size() > 0) {
                        int i;
                        // Old rows are cleared only when the new data is non-empty. For example,
                        // two days with 3 and 1 matches give 1 + 3 + 1 + 1 = 6 items. Each day
                        // gives a type-1 header reading "matchDate weekDate", followed by one
                        // type-2 row per match.
                        this.fragment.matchItems.clear();
                        for (i = 0; i < this.fragment.currentMatch.getData().size(); i++) {
                            this.fragment.matchItems.add(new MatchItem(1, ((MatchResponse.MatchDay) this.fragment.currentMatch.getData().get(i)).getMatchDate() + " " + ((MatchResponse.MatchDay) this.fragment.currentMatch.getData().get(i)).getWeekDate()));
                            for (int t = 0; t < ((MatchResponse.MatchDay) this.fragment.currentMatch.getData().get(i)).getMatches().size(); t++) {
                                this.fragment.matchItems.add(new MatchItem(2, (MatchResponse.MatchDay.Match) ((MatchResponse.MatchDay) this.fragment.currentMatch.getData().get(i)).getMatches().get(t)));
                            }
                        }
                        if (this.scrollToLive == 0) {
                            // The loop does not break, so if several matches are flagged, the last
                            // flagged position is the one scrolled to.
                            for (i = 0; i < this.fragment.matchItems.size(); i++) {
                                if (this.fragment.matchItems.get(i).match != null && this.fragment.matchItems.get(i).match.isShowIndex()) {
                                    this.fragment.matchRecycle.scrollToPosition(i);
                                }
                            }
                        } else {
                            this.fragment.matchRecycle.scrollToPosition(0);
                        }
                        this.fragment.scheduleAdapter.notifyDataSetChanged();
                        return;
                    }
                    // Code 0 with null or empty data keeps the previous rows.
                    ToastUtils.show(this.fragment.getActivity(), "暂无更多赛程");
                    return;
                }
                // A non-zero code shows the server's message.
                ToastUtils.show(this.fragment.getContext(), this.fragment.currentMatch.getMessage());
                return;
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show(this.fragment.getContext(), "数据加载出错");
            }
        }
    }
}
