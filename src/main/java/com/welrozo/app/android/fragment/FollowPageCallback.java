/*
 * Handles a paged follow-feed response for VideoListFollowFragment. Page 0 replaces videoList and
 * other pages append to it. Every page also rebuilds teamList from the same response. Because one
 * class serves both refresh and load-more, both indicators are stopped on success and on error.
 * Parsing and view updates run only while the fragment has an activity.
 */
package com.welrozo.app.android.fragment;

import android.view.View;
import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.FollowFeedDetailBean;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

class FollowPageCallback extends StringCallback {
    final VideoListFollowFragment fragment;
    /**
     * The page value is compared with 0 and 1 below. A value of 0 clears videoList before adding,
     * and 1 may show the no-more toast.
     */
    final int page;

    FollowPageCallback(VideoListFollowFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onError(Response<String> response){
        super.onError(response);
        // Null-checked because the callback may arrive while refreshLayout is unset.
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.finishLoadMore();
            this.fragment.refreshLayout.finishRefresh();
        }
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response){
        if (this.fragment.refreshLayout != null) {
            this.fragment.refreshLayout.finishLoadMore();
            this.fragment.refreshLayout.finishRefresh();
        }

        // teamList is cleared for every page, so load-more responses rebuild it too. videoList is
        // cleared only for page 0, so later pages append.
        this.fragment.teamList.clear();
        if (this.page == 0) {
            this.fragment.videoList.clear();
        }

        if (this.fragment.getActivity() != null) {
            this.fragment.focusTeamAdapter.notifyDataSetChanged();
            // Both adapters are notified straight after clearing, so they never display rows that
            // are no longer in the lists.
            this.fragment.followAdapter.notifyDataSetChanged();
            try {
                FollowFeedDetailBean detailBean = GsonProvider.create().fromJson(response.body(), FollowFeedDetailBean.class);
                if (detailBean.getCode() == 0) {
                    // On page 1, an empty items list shows a no-more toast, and the team and video
                    // handling below still runs.
                    if (this.page == 1 && detailBean.getData().getItems().size() <= 0) {
                        ToastUtils.show(this.fragment.getContext(), "暂无更多资讯");
                    }

                    List<FollowFeedDetailBean.FollowFeedDetailData.FollowDetailTeam> teams = detailBean.getData().getFollowTeams();
                    if (teams != null && teams.size() > 0) {
                        this.fragment.focusView.setVisibility(View.VISIBLE);
                        this.fragment.emptyFocus.setVisibility(View.GONE);

                        for (int i = 0; i < teams.size(); ++i) {
                            DownloadEntry entry = new DownloadEntry(teams.get(i).getTeamId(), teams.get(i).getTeamName(), 0);
                            this.fragment.teamList.add(entry);
                        }

                        this.fragment.focusTeamAdapter.notifyDataSetChanged();
                        // Videos are added only in the branch where at least one team exists. With
                        // no teams, the response's items are not added and emptyFocus is shown.
                        this.fragment.videoList.addAll(detailBean.getData().getItems());
                        this.fragment.followAdapter.notifyDataSetChanged();
                    } else {
                        this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // A parse error or a null data object is only logged, and the lists stay as
                // cleared above.
                e.printStackTrace();
            }
        }

    }
}
