/*
 * Closes MatchFragment's date popup through dismissDatePopup when the view it is attached to is
 * tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class WeekClickListener implements View.OnClickListener {
    final MatchFragment fragment;

    WeekClickListener(MatchFragment matchFragment) {
        this.fragment=matchFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.dismissDatePopup();
    }
}
