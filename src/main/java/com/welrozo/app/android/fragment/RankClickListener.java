package com.welrozo.app.android.fragment;

import android.view.View;

/**
 * Dismisses the ranking popup on any click of the attached view.
 */
class RankClickListener implements View.OnClickListener {
    final DataPlayerRankFragment fragment;

    RankClickListener(DataPlayerRankFragment dataPlayerRankFragment) {
        this.fragment=dataPlayerRankFragment;
    }


    @Override
    public void onClick(View view) {
        fragment.dismissPopup();
    }
}
