/*
 * Fills MyFocusActivity's lists from the team-list reply and the activity's already loaded
 * userInfo. Each team in the reply becomes a DownloadEntry with count 0 in allTeams. Each followed
 * team in userInfo becomes a new entry added to both focusList and originalFocus, and the allTeams
 * entry with the same id gets count 1. The adapters are attached to both RecyclerViews only after
 * the lists are filled. A nonzero code shows the server message, and any exception shows a
 * load-error toast.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.welrozo.app.android.bean.DownloadEntry;
import com.welrozo.app.android.bean.TeamResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class MyFocusLoadCallback extends StringCallback {
    final MyFocusActivity activity;

    MyFocusLoadCallback(MyFocusActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        try {
            TeamResponse2 userInfo = GsonProvider.create().fromJson(response.body(), TeamResponse2.class);
            if (userInfo.getCode() == 0) {
                for (int i = 0; i < userInfo.getData().getTeamList().size(); i++) {
                    // selectedTeam is overwritten on every pass, so after the loops it refers to
                    // the last entry built.
                    activity.selectedTeam = new DownloadEntry(userInfo.getData().getTeamList().get(i).getTeamId(), userInfo.getData().getTeamList().get(i).getName(), 0);
                    activity.allTeams.add(activity.selectedTeam);
                }
                if (activity.userInfo.getData().getFollowTeams() != null && activity.userInfo.getData().getFollowTeams().size() != 0) {
                    activity.tishi.setVisibility(View.GONE);
                    activity.teamRecycle.setVisibility(View.VISIBLE);
                    for (int i = 0; i < activity.userInfo.getData().getFollowTeams().size(); i++) {
                        activity.selectedTeam = new DownloadEntry(activity.userInfo.getData().getFollowTeams().get(i).getTeamId(), activity.userInfo.getData().getFollowTeams().
                                get(i).getTeamName(), 0);
                        activity.focusList.add(activity.selectedTeam);
                        activity.originalFocus.add(activity.selectedTeam);
                        // The label is rewritten on each pass; after three followed teams it reads
                        // "(3)".
                        activity.focusNum.setText("(" + String.valueOf(activity.focusList.size()) + ")");
                        int teamId = activity.userInfo.getData().getFollowTeams().get(i).getTeamId();
                        // Marks the matching team as selected by id: a followed team with id 12
                        // sets count 1 on the allTeams entry whose entryId is 12, and an id that
                        // is not in allTeams changes nothing.
                        for (int jdx = 0; jdx < activity.allTeams.size(); jdx++) {
                            if (activity.allTeams.get(jdx).getEntryId() == teamId) {
                                activity.allTeams.get(jdx).setCount(1);
                            }
                        }
                    }
                } else {
                    activity.tishi.setVisibility(View.VISIBLE);
                }
                activity.focusRecycle.setAdapter(activity.focusAdapter);
                activity.teamRecycle.setAdapter(activity.selectedAdapter);
            } else {
                ToastUtils.show(activity, userInfo.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
