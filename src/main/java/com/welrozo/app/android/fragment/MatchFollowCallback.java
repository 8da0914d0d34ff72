/*
 * Fills the followed-team list of MatchFollowFragment from the server reply and switches between
 * the team view and the empty placeholder. The fragment's teamList is cleared before anything
 * else, so every outcome starts from an empty list. With code 0 and at least one team, each team
 * becomes a DownloadEntry holding its id, its name and 0, and the team view is shown. A non-zero
 * code or an empty or null team list shows the placeholder instead. The team adapter is notified
 * in every branch, including the parse-error branch, so the cleared list is always redrawn.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

import com.welrozo.app.android.bean.FollowFeedBean;
import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import java.util.List;

class MatchFollowCallback extends com.lzy.okgo.callback.StringCallback {
    final MatchFollowFragment fragment;

    MatchFollowCallback(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<String> response) {
        // A failed request only shows a toast; teamList and the visible views keep their previous
        // state.
        super.onError(response);
        ToastUtils.show(fragment.getContext(), "失败");
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
        // The clear happens even when the fragment is no longer attached, in which case nothing is
        // refilled or redrawn.
        fragment.teamList.clear();
        if (fragment.getActivity() != null) {
            try {
                FollowFeedBean followBean = GsonProvider.create().fromJson(response.body(), FollowFeedBean.class);
                if (followBean.getCode() == 0) {
                    List<FollowFeedBean.FollowFeedData.FollowTeam> list = followBean.getData().getFollowTeams();
                    // A null list counts as empty, so a reply without teams shows the placeholder
                    // instead of failing.
                    if(list != null && list.size()>0) {
                        fragment.focusView.setVisibility(View.VISIBLE);
                        fragment.emptyFocus.setVisibility(View.GONE);
                        for (int i = 0; i < list.size(); i++) {
                            DownloadEntry entry = new DownloadEntry(list.get(i).getTeamId(), list.get(i).getTeamName(), 0);
                            fragment.teamList.add(entry);
                        }
                        fragment.teamAdapter.notifyDataSetChanged();
                    }else {
                        fragment.focusView.setVisibility(View.GONE);
                        fragment.emptyFocus.setVisibility(View.VISIBLE);
                        fragment.teamAdapter.notifyDataSetChanged();
                    }
                }else {
                    fragment.focusView.setVisibility(View.GONE);
                    fragment.emptyFocus.setVisibility(View.VISIBLE);
                    fragment.teamAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                fragment.teamAdapter.notifyDataSetChanged();
                ToastUtils.show(fragment.getContext(), "数据加载出错");
            }
        }
    }
}
