/*
 * Confirm handler for the logout dialog: it sends message "1" to MessageDispatcher listeners,
 * clears SpUtils storage (which holds the isLogin flag and uid read elsewhere), then closes
 * PersonalInfoActivity and the dialog.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.SpUtils;

class LogoutDialogListener implements CustomDialog.ConfirmListener {

    final com.welrozo.app.android.ui.PersonalInfoActivity activity;
    final CustomDialog dialog;

    LogoutDialogListener(com.welrozo.app.android.ui.PersonalInfoActivity activity, CustomDialog dialog) {
        this.activity = activity;
        this.dialog=dialog;
    }

    @Override
    public void onConfirm() {
        MessageDispatcher.getInstance().dispatchMessage("1");
        SpUtils.clear();
        activity.finish();
        dialog.dismiss();
    }
}
