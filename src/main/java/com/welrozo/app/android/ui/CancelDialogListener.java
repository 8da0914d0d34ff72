/*
 * Cancel handler for a CustomDialog shown by PersonalInfoActivity: cancelling only dismisses the
 * dialog, so nothing else changes and the activity stays open.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;

class CancelDialogListener implements CustomDialog.CancelListener {

    final com.welrozo.app.android.ui.PersonalInfoActivity activity;
    final CustomDialog dialog;

    CancelDialogListener(com.welrozo.app.android.ui.PersonalInfoActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
