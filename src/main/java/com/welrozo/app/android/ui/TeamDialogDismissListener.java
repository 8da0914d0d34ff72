package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;

/**
 * Closes the confirm dialog when its cancel button is tapped.
 */
class TeamDialogDismissListener implements CustomDialog.CancelListener {
    final MyHomeTeamActivity activity;

    TeamDialogDismissListener(MyHomeTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
