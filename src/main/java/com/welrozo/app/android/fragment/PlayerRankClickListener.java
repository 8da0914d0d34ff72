/*
 * Closes the date popup of DataPlayerRankFragment when the bound view is tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class PlayerRankClickListener implements View.OnClickListener {
    final DataPlayerRankFragment fragment;

    PlayerRankClickListener(DataPlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissPopup();
    }
}
