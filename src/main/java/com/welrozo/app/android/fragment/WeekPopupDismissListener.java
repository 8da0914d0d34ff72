/*
 * Sets the activity window's alpha back to 1 when MatchFragment's date popup closes, reading the
 * window's layout attributes and writing them back so the change takes effect.
 */
package com.welrozo.app.android.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class WeekPopupDismissListener implements PopupWindow.OnDismissListener {
    final MatchFragment fragment;

    WeekPopupDismissListener(MatchFragment matchFragment) {
        this.fragment=matchFragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}
