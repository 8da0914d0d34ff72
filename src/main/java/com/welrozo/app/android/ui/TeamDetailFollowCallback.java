package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ToastUtils;

import d.g.a.c.e_2;
import d.g.a.j.g_2;

import org.json.JSONObject;

/**
 * Handles the follow toggle reply by flipping the follow icon on success.
 */
class TeamDetailFollowCallback extends e_2 {
    final TeamDetailActivity activity;

    TeamDetailFollowCallback(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(g_2<String> response) {
        super.a(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void b(g_2<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response.a());
            int code = object.optInt("code");
            String msg = object.optString("msg");

            if (code == 0) {
                // The icon is chosen from isFollowed() as it was at load time. That flag is not
                // updated here, so a second toggle sets the same icon again.
                if (activity.teamDetail.getData().isFollowed()) {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_normal);
                } else {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_hig);
                }
            } else {
                ToastUtils.show(activity, msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
