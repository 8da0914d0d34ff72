package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CommonDialog;

class DismissDialogListener implements CommonDialog.CancelListener {
    final SettingActivity activity;

    DismissDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
