package com.welrozo.app.android.utils;

import android.content.Context;

import com.welrozo.app.android.myview.CustomDialog;

/**
 * Asks to confirm a prize exchange; the chosen button closes the dialog, then calls back.
 */
public class ConfirmDialogUtil {

    public static void show(Context context, final ThirdLoginCallback callback) {
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setDialogTitle("确定兑换该奖品吗？");
        dialog.setConfirm("确定", () -> {
            // The dialog is dismissed before the callback, so it closes even if the callback
            // throws or opens another dialog.
            dialog.dismiss();
            callback.onConfirm();
        });
        dialog.setCancel("取消", () -> {
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.show();
    }
}
