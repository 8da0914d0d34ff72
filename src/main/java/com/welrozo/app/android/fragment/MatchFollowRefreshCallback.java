/*
 * Prepends earlier schedule days when the user pulls down to refresh, keeping the rows already
 * shown in view. Rows are first built into followMatches, using the same day-header and match
 * layout as the other schedule callbacks. They are then inserted at the head of matchList.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchFollowRefreshCallback extends StringCallback
{
    final MatchFollowFragment fragment;
    
    MatchFollowRefreshCallback(final MatchFollowFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        this.fragment.refreshLayout.finishRefresh();
        ToastUtils.show(this.fragment.getContext(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        this.fragment.refreshLayout.finishRefresh();
        if (this.fragment.getActivity() != null) {
            try {
                this.fragment.scheduleWeek = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                if (this.fragment.scheduleWeek.getCode() == 0) {
                    // An empty page leaves the list as it is and returns after the fixed toast.
                    if (this.fragment.scheduleWeek.getData() == null || this.fragment.scheduleWeek.getData().size() <= 0) {
                        ToastUtils.show(this.fragment.getActivity(), "暂无更多赛程");
                        return;
                    }
                    // followMatches is a staging list that is reset on each reply. matchList
                    // itself is never cleared here, so each refresh adds rows above the existing
                    // ones.
                    this.fragment.followMatches.clear();
                    for (int i = 0; i < this.fragment.scheduleWeek.getData().size(); ++i) {
                        this.fragment.followMatches.add(new MatchItemHolder.MatchItem(1, this.fragment.scheduleWeek.getData().get(i).getMatchDate() + " " + this.fragment.scheduleWeek.getData().get(i).getWeekDate()));
                        for (int j = 0; j < this.fragment.scheduleWeek.getData().get(i).getMatches().size(); ++j) {
                            this.fragment.followMatches.add(new MatchItemHolder.MatchItem(2, this.fragment.scheduleWeek.getData().get(i).getMatches().get(j)));
                        }
                    }
                    // Inserting at index 0 shifts every existing row down by the staged count.
                    this.fragment.matchList.addAll(0, this.fragment.followMatches);
                    // Scrolls to the first row that was present before the insert. For example, 8
                    // prepended rows put the old top row at position 8.
                    this.fragment.recyclerView.scrollToPosition(this.fragment.followMatches.size());
                    this.fragment.matchAdapter.notifyDataSetChanged();
                }
                else {
                    ToastUtils.show(this.fragment.getContext(), this.fragment.scheduleWeek.getMessage());
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show(this.fragment.getContext(), "数据加载出错");
            }
        }
    }
}
