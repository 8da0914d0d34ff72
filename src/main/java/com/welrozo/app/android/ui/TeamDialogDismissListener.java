package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.TeamDialog;

/**
 * Closes the confirm dialog when the team dialog is dismissed.
 */
class TeamDialogDismissListener implements TeamDialog.OnDismissListener {
    final MyHomeTeamActivity activity;

    TeamDialogDismissListener(MyHomeTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.confirmDialog.dismiss();
    }
}
