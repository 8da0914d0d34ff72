/*
 * Confirm handler for the settings update dialog. It starts UpdateService with the download
 * address under the "apkUrl" extra, then dismisses activity.updateDialog, which must be set before
 * confirm fires.
 */
package com.welrozo.app.android.ui;

import android.content.Intent;

import com.welrozo.app.android.myview.CustomDialog;
import com.welrozo.app.android.recevier.UpdateService;

class UpdateConfirmListener implements CustomDialog.ConfirmListener {
    final SettingActivity activity;
    final String apkUrl;

    UpdateConfirmListener(SettingActivity activity, String apkUrl) {
        this.activity = activity;
        this.apkUrl = apkUrl;
    }

    @Override
    public void onConfirm() {
        Intent updateIntent = new Intent(activity, UpdateService.class);
        updateIntent.putExtra("apkUrl", apkUrl);
        activity.startService(updateIntent);
        activity.updateDialog.dismiss();
    }
}
