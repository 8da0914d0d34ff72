/*
 * Click handler that dismisses the given UpdateDialog; UpdateDialog attaches it to its close icon.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final UpdateDialog dialog;

    CloseClickListener(UpdateDialog updateDialog) {
        dialog = updateDialog;
    }

    @Override
    public void onClick(View paramView) {
        dialog.dismiss();
    }
}
