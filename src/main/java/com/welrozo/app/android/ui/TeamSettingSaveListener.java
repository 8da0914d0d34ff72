/*
 * Confirm handler for choosing a home team: it writes name and position as the home team's name
 * and id into the cached userInfo, then shows a toast and closes the dialog. No request is sent
 * here.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.utils.ToastUtils;

class TeamSettingSaveListener implements CustomDialog.ConfirmListener {
    final MyHomeTeamActivity activity;
    final String name;
    final int position;

    TeamSettingSaveListener(MyHomeTeamActivity activity, String name, int position) {
        this.activity = activity;
        this.name = name;
        this.position = position;
    }

    @Override
    public void onConfirm() {
        if (activity.userInfo != null && activity.userInfo.getData() != null) {
            activity.userInfo.getData().getHomeTeam().setTeamName(name);
            activity.userInfo.getData().getHomeTeam().setTeamId(position);
        }
        // The success toast shows even when userInfo or its data is null and nothing was written.
        ToastUtils.show(activity, "设置成功");
        activity.confirmDialog.dismiss();
    }
}
