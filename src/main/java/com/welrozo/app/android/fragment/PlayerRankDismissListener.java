/*
 * Runs when a popup of DataPlayerRankFragment closes and sets the activity window alpha back to 1,
 * making it fully opaque again.
 */
package com.welrozo.app.android.fragment;

import android.view.WindowManager;
import android.widget.PopupWindow;

class PlayerRankDismissListener implements PopupWindow.OnDismissListener {
    final DataPlayerRankFragment fragment;

    PlayerRankDismissListener(DataPlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDismiss() {
        WindowManager.LayoutParams params =
                fragment.getActivity().getWindow().getAttributes();
        // Changing the attributes object alone has no effect; setAttributes applies it to the
        // window.
        params.alpha = 1f;
        fragment.getActivity().getWindow().setAttributes(params);
    }
}
