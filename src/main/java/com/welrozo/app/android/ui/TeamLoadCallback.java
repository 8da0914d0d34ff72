/*
 * Loads the team list into activity.teams and then attaches the adapter to the recycler. Each team
 * becomes a DownloadTask built from its team id, name, a fixed 0 and its weibo uid, which
 * TeamItemClickListener later reads by position. Nonzero codes show the server message. Parse
 * failures, or a missing data object, fall into the catch and show an error toast.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.bean.DownloadTask;
import com.welrozo.app.android.bean.TeamResponse2;
import com.welrozo.app.android.utils.GsonProvider;
import com.welrozo.app.android.utils.ToastUtils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

class TeamLoadCallback extends StringCallback {
    final MyHomeTeamActivity activity;

    TeamLoadCallback(MyHomeTeamActivity activity) {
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
            TeamResponse2 teamResponse2 = GsonProvider.create().fromJson(response.body(),
                    TeamResponse2.class);
            if (teamResponse2.getCode() == 0) {
                for (int i = 0; i < teamResponse2.getData().getTeamList().size(); i++) {
                    DownloadTask task = new DownloadTask(teamResponse2.getData().getTeamList()
                            .get(i).getTeamId(), teamResponse2.getData().getTeamList()
                            .get(i).getName(), 0,
                            teamResponse2.getData().getTeamList().get(i).getWeiboUid());
                    activity.teams.add(task);
                }
                // The adapter is set only after the list is filled, so the first bind already sees
                // every team; a nonzero code or failure leaves it unset.
                activity.teamRecycle.setAdapter(activity.adapter);
            } else {
                ToastUtils.show(activity, teamResponse2.getMessage());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
