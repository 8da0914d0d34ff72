/*
 * Restores the host window to full opacity when the rank popup closes, by setting alpha to 1 in
 * the activity window's layout attributes.
 */
package com.welrozo.app.android.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class RankPopupDismissListener implements PopupWindow.OnDismissListener{
    final DataPlayerRankFragment fragment;

    RankPopupDismissListener(DataPlayerRankFragment dataPlayerRankFragment) {
        this.fragment=dataPlayerRankFragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams lp = fragment.getActivity().getWindow().getAttributes();
        lp.alpha = 1f;
        // setAttributes is what applies the changed alpha to the window.
        fragment.getActivity().getWindow().setAttributes(lp);
    }
}
