/*
 * Handles a follow feed reply that feeds both the followed-teams strip and the follow news list.
 * Load type 0 replaces the news list; type 1 appends a further page and tells the user when that
 * page is empty. The teams list is rebuilt on every reply. News items are added only when at least
 * one followed team comes back, so a user following no teams sees the placeholder and a news list
 * that is empty or unchanged.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.FollowFeedBean;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.List;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class NewestFollowRefreshCallback extends StringCallback
{
    final NewestFollowFragment fragment;
    /**
     * 0 for a fresh load that clears follows, 1 for loading more; set once per request.
     */
    final int loadType;
    
    NewestFollowRefreshCallback(final NewestFollowFragment fragment, final int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }
    
    @Override
    public void onError(final Response<String> response) {
        super.onError(response);
        // The refresh layout is null-checked here before the indicators are stopped, unlike in
        // NewestFollowLoadCallback.
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.finishLoadMore();
            this.fragment.refreshLayout.finishRefresh();
        }
        ToastUtils.show(this.fragment.getContext(), "失败");
    }
    
    @Override
    public void onSuccess(final Response<String> response) {
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.finishLoadMore();
            this.fragment.refreshLayout.finishRefresh();
        }
        this.fragment.teams.clear();
        // Clearing happens before the activity check and before parsing, so a fresh load empties
        // the list even when the reply is later rejected or fails to parse.
        if (this.loadType == 0) {
            this.fragment.follows.clear();
        }
        if (this.fragment.getActivity() != null) {
            try {
                final FollowFeedBean followFeedBean = GsonProvider.create().fromJson(response.body(), FollowFeedBean.class);
                if (followFeedBean.getCode() == 0) {
                    // Only load-more reports an empty page. Execution continues afterwards, so the
                    // teams strip is still updated.
                    if (this.loadType == 1 && followFeedBean.getData().getItems().size() <= 0) {
                        ToastUtils.show(this.fragment.getContext(), "暂无更多资讯");
                    }
                    final List<FollowFeedBean.FollowFeedData.FollowTeam> followTeams = followFeedBean.getData().getFollowTeams();
                    if (followTeams != null && followTeams.size() > 0) {
                        this.fragment.focusView.setVisibility(View.VISIBLE);
                        this.fragment.emptyFocus.setVisibility(View.GONE);
                        for (int i = 0; i < followTeams.size(); ++i) {
                            final DownloadEntry entry = new DownloadEntry(followTeams.get(i).getTeamId(), followTeams.get(i).getTeamName(), 0);
                            this.fragment.teams.add(entry);
                        }
                        this.fragment.teamAdapter.notifyDataSetChanged();
                        // With load type 1 the new items go after the existing ones; for example,
                        // 10 shown plus 10 returned gives 20.
                        this.fragment.follows.addAll(followFeedBean.getData().getItems());
                    }
                    else {
                        this.fragment.focusView.setVisibility(View.GONE);
                        this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                        this.fragment.teamAdapter.notifyDataSetChanged();
                    }
                    this.fragment.followAdapter.notifyDataSetChanged();
                }
                else {
                    // On a non-zero code only the placeholder is made visible; focusView keeps
                    // whatever visibility it had.
                    this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                    this.fragment.teamAdapter.notifyDataSetChanged();
                    this.fragment.followAdapter.notifyDataSetChanged();
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
                // Both adapters are notified after a parse error because either list may already
                // have been cleared above.
                this.fragment.teamAdapter.notifyDataSetChanged();
                this.fragment.followAdapter.notifyDataSetChanged();
                ToastUtils.show(this.fragment.getContext(), "数据加载出错");
            }
        }
    }
}
