package com.welrozo.app.android.ui;

import com.welrozo.app.android.myview.CommonDialog;
import com.welrozo.app.android.recevier.MessageDispatcher;
import com.welrozo.app.android.utils.SpUtils;

class LogoutDialogListener implements CommonDialog.OnConfirmListener {

    final com.welrozo.app.android.ui.PersonalInfoActivity activity;
    final CommonDialog dialog;

    LogoutDialogListener(com.welrozo.app.android.ui.PersonalInfoActivity activity, CommonDialog dialog) {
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
