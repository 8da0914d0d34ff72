/*
 * Forwards a cancel-button click to the CustomDialog's cancel listener, or does nothing if none is
 * set; the dialog is not dismissed here.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {

    final CustomDialog dialog;

    CancelClickListener(CustomDialog customDialog) {
        dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.cancelListener != null) {
            dialog.cancelListener.onCancel();
        }

    }
}
