/*
 * Forwards a confirm-button click to the CustomDialog's confirm listener, or does nothing if none
 * is set; the dialog is not dismissed here.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class ConfirmClickListener implements android.view.View.OnClickListener {

    final CustomDialog dialog;

    ConfirmClickListener(CustomDialog customDialog) {
        dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.confirmListener != null) {
            dialog.confirmListener.onConfirm();
        }

    }
}
