/*
 * Appends the next page of the match schedule when the user loads more. Its rows use the same
 * layout as the initial load: one header row per day and one row per match. They go on the end of
 * the shared matchList. The load-more indicator stops on every outcome before anything else runs.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.bean.MatchItemHolder;
import com.welrozo.app.android.bean.MatchResponse;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MatchFollowMoreCallback extends StringCallback
{
    final MatchFollowFragment fragment;
    
    MatchFollowMoreCallback(final MatchFollowFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        this.fragment.refreshLayout.finishLoadMore();
        ToastUtils.show(this.fragment.getContext(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        this.fragment.refreshLayout.finishLoadMore();
        if (this.fragment.getActivity() != null) {
            try {
                // Overwrites scheduleFuture, so the field holds only the most recently appended
                // page.
                this.fragment.scheduleFuture = GsonProvider.create().fromJson(response.body(), MatchResponse.class);
                if (this.fragment.scheduleFuture.getCode() == 0) {
                    // No data is treated as the end of the schedule: the toast shows and the list
                    // stays unchanged.
                    if (this.fragment.scheduleFuture.getData() == null || this.fragment.scheduleFuture.getData().size() <= 0) {
                        ToastUtils.show(this.fragment.getActivity(), "暂无更多赛程");
                        return;
                    }
                    // Rows are appended without clearing, so a page returned twice appears twice.
                    for (int i = 0; i < this.fragment.scheduleFuture.getData().size(); ++i) {
                        this.fragment.matchList.add(new MatchItemHolder.MatchItem(1, this.fragment.scheduleFuture.getData().get(i).getMatchDate() + " " + this.fragment.scheduleFuture.getData().get(i).getWeekDate()));
                        for (int j = 0; j < this.fragment.scheduleFuture.getData().get(i).getMatches().size(); ++j) {
                            this.fragment.matchList.add(new MatchItemHolder.MatchItem(2, this.fragment.scheduleFuture.getData().get(i).getMatches().get(j)));
                        }
                    }
                    this.fragment.matchAdapter.notifyDataSetChanged();
                }
                else {
                    // A non-zero code shows the server's own message.
                    ToastUtils.show(this.fragment.getContext(), this.fragment.scheduleFuture.getMessage());
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                ToastUtils.show(this.fragment.getContext(), "数据加载出错");
            }
        }
    }
}
