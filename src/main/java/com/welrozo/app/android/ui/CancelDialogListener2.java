/*
 * Cancel handler for a SettingActivity CustomDialog that only dismisses activity.dialog, so that
 * field must be set before cancel fires.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;

class CancelDialogListener2 implements CustomDialog.CancelListener {
    final SettingActivity activity;

    CancelDialogListener2(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.dialog.dismiss();
    }
}
