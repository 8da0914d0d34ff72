package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CommonDialog;

class CancelDialogListener2 implements CommonDialog.CancelListener {
    final SettingActivity activity;

    CancelDialogListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
