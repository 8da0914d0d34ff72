/*
 * Rebuilds VideoListFollowFragment's followed-teams strip from a feed response. It empties
 * teamList, then parses the body only while the fragment has an activity. If the code is 0 and
 * teams exist, it fills teamList with one DownloadEntry per team and shows focusView. Otherwise it
 * shows emptyFocus. A failed request only shows a toast.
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

class FollowCallback extends StringCallback {
    final VideoListFollowFragment fragment;

    FollowCallback(VideoListFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Response<String> response){
        super.onError(response);
        ToastUtils.show(this.fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(Response<String> response){
        // Cleared even when detached, but the team adapter is notified only while attached.
        this.fragment.teamList.clear();
        // Everything below touches views, so a detached fragment skips parsing and keeps the
        // emptied list.
        if (this.fragment.getActivity() != null) {
            // Notifying right after the clear keeps the adapter in step with the empty list even
            // if parsing then fails.
            this.fragment.focusTeamAdapter.notifyDataSetChanged();
            try {
                FollowFeedDetailBean detailBean = GsonProvider.create().fromJson(response.body(), FollowFeedDetailBean.class);
                if (detailBean.getCode() == 0) {
                    List<FollowFeedDetailBean.FollowFeedDetailData.FollowDetailTeam> teams = detailBean.getData().getFollowTeams();
                    // A null or empty team list is treated as no follows. focusView's visibility
                    // is left as it was on that path.
                    if (teams != null && teams.size() > 0) {
                        this.fragment.focusView.setVisibility(View.VISIBLE);
                        this.fragment.emptyFocus.setVisibility(View.GONE);

                        for (int i = 0; i < teams.size(); ++i) {
                            // Each team becomes an entry holding its id and name, and the third
                            // argument is always 0.
                            DownloadEntry entry = new DownloadEntry(teams.get(i).getTeamId(), teams.get(i).getTeamName(), 0);
                            this.fragment.teamList.add(entry);
                        }

                        this.fragment.focusTeamAdapter.notifyDataSetChanged();
                    } else {
                        this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                    }
                } else {
                    this.fragment.emptyFocus.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                // Parse errors are only logged, so teamList stays empty and view visibility is
                // unchanged.
                e.printStackTrace();
            }
        }
    }
}
