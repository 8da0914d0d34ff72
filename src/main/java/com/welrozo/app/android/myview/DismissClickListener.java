/*
 * Click handler that dismisses the given PrivacyDialog; PrivacyDialog attaches it to its close
 * text.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {

    final PrivacyDialog dialog;

    DismissClickListener(PrivacyDialog privacyDialog) {
        dialog = privacyDialog;
    }

    @Override
    public void onClick(View paramView) {
        dialog.dismiss();
    }
}
