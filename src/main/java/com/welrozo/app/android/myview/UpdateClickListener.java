/*
 * Passes a click on the update text, with the clicked view, to the UpdateDialog's listener,
 * ignoring it when no listener is set.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    UpdateClickListener(UpdateDialog updateDialog) {
        dialog = updateDialog;
    }

    @Override
    public void onClick(View paramView) {
        if(dialog.listener != null) {
            dialog.listener.onUpdate(paramView);
        }
    }
}
