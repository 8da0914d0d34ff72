package com.welrozo.app.android.ui;

import android.view.WindowManager;
import android.widget.PopupWindow;

import e.a.a.o;

/**
 * Restores full window opacity when the popup closes, after calling o.A().
 */
class TeamDetailPopupDismissListener implements PopupWindow.OnDismissListener {
    final TeamDetailActivity activity;

    TeamDetailPopupDismissListener(TeamDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        o.A();
        WindowManager.LayoutParams lp = activity. getWindow().getAttributes();
        lp.alpha = 1f;
        activity.getWindow().setAttributes(lp);
    }
}
