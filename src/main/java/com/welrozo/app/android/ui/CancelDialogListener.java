package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CommonDialog;

class CancelDialogListener implements CommonDialog.OnCancelListener {

    final com.welrozo.app.android.ui.PersonalInfoActivity activity;
    final CommonDialog dialog;

    CancelDialogListener(com.welrozo.app.android.ui.PersonalInfoActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel() {
        dialog.dismiss();
    }
}
