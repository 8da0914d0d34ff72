/*
 * Builds the match schedule list from scratch on the initial load. Each day in the response
 * becomes a header row (type 1, date plus weekday text), followed by one row (type 2) per match.
 * The parsed reply is stored in three fragment fields, which the refresh and load-more callbacks
 * later overwrite with their own pages. The load type decides where the list scrolls before the
 * adapter is notified.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchFollowLoadCallback extends StringCallback
{
    final MatchFollowFragment fragment;
    /**
     * Fixed per request: 0 selects the live-match scroll, any other value scrolls to the top.
     */
    final int loadType;
    
    MatchFollowLoadCallback(final MatchFollowFragment fragment, final int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        this.fragment.loadingDialog.dismiss();
        ToastUtils.show(this.fragment.getContext(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        this.fragment.loadingDialog.dismiss();
        if (this.fragment.getActivity() != null) {
            try {
                // The same body is parsed three times, so the three fields start as separate
                // objects holding equal data.
                this.fragment.scheduleToday = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                this.fragment.scheduleWeek = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                this.fragment.scheduleFuture = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                // A non-zero code is ignored here, with no toast and the list left as it was.
                if (this.fragment.scheduleToday.getCode() == 0) {
                    // Missing or empty data keeps the current rows and returns before the adapter
                    // is notified.
                    if (this.fragment.scheduleToday.getData() == null || this.fragment.scheduleToday.getData().size() <= 0) {
                        ToastUtils.show(this.fragment.getActivity(), "暂无更多赛程");
                        return;
                    }
                    this.fragment.matchList.clear();
                    for (int i = 0; i < this.fragment.scheduleToday.getData().size(); ++i) {
                        // Example: two days with 3 and 2 matches give 2 + 3 + 2 = 7 rows, with
                        // headers at positions 0 and 4.
                        this.fragment.matchList.add(new MatchItemHolder.MatchItem(1, this.fragment.scheduleToday.getData().get(i).getMatchDate() + " " + this.fragment.scheduleToday.getData().get(i).getWeekDate()));
                        for (int j = 0; j < this.fragment.scheduleToday.getData().get(i).getMatches().size(); ++j) {
                            this.fragment.matchList.add(new MatchItemHolder.MatchItem(2, this.fragment.scheduleToday.getData().get(i).getMatches().get(j)));
                        }
                    }
                    // load type 0 scrolls to the last live match, any other to the top
                    if (this.loadType == 0) {
                        for (int k = 0; k < this.fragment.matchList.size(); ++k) {
                            // Header rows carry no match object, hence the null check before
                            // isHasLive.
                            if (this.fragment.matchList.get(k).match != null && this.fragment.matchList.get(k).match.isHasLive()) {
                                this.fragment.recyclerView.scrollToPosition(k);
                            }
                        }
                    }
                    else {
                        this.fragment.recyclerView.scrollToPosition(0);
                    }
                    this.fragment.matchAdapter.notifyDataSetChanged();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show(this.fragment.getContext(), "数据加载出错");
            }
        }
    }
}
