/*
 * Forwards a title click to the CustomDialog's title listener, or does nothing if none is set.
 */
package com.welrozo.app.android.myview;

import android.view.View;

class TitleClickListener implements android.view.View.OnClickListener {

    final CustomDialog dialog;

    TitleClickListener(CustomDialog customDialog) {
        dialog = customDialog;
    }

    @Override
    public void onClick(View view) {
        if(dialog.titleListener != null) {
            dialog.titleListener.onTitleClick();
        }

    }
}
