package com.welrozo.app.android.ui;

import com.welrozo.app.android.app.App;
import com.welrozo.app.android.nfl.R;
import com.welrozo.app.android.utils.ToastUtils;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * Handles the follow toggle reply by flipping the follow icon on success and fetching the user
 * info again, so the followed teams that other screens read include the change.
 */
class TeamDetailFollowCallback extends StringCallback {
    final TeamDetailActivity activity;

    TeamDetailFollowCallback(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        activity.loadingDialog.dismiss();
        ToastUtils.show(activity, "失败");
    }

    @Override
    public void onSuccess(Response<String> response) {
        activity.loadingDialog.dismiss();
        try {
            JSONObject object = new JSONObject(response.body());
            int code = object.optInt("code");
            String msg = object.optString("msg");

            if (code == 0) {
                // The toggle flips the stored state; the icon shows the new one.
                if (activity.teamDetail.getData().isFollowed()) {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_normal);
                } else {
                    activity.focus.setImageResource(R.mipmap.nav_icon_collection_hig);
                }
                activity.teamDetail.getData().setFollowed(!activity.teamDetail.getData().isFollowed());
                App.fetchUserInfo();
            } else {
                ToastUtils.show(activity, msg);
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(activity, "数据加载出错");
        }
    }
}
