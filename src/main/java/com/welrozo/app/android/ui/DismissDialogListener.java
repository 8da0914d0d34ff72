/*
 * Cancel handler for a SettingActivity CustomDialog that only dismisses activity.dialog. It does
 * the same as CancelDialogListener2 and needs that field set before it fires.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;

class DismissDialogListener implements CustomDialog.CancelListener {
    final SettingActivity activity;

    DismissDialogListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
