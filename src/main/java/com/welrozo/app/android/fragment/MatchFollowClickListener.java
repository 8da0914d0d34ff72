/*
 * Closes the video popup of MatchFollowFragment when the bound view is tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class MatchFollowClickListener implements View.OnClickListener {
    final MatchFollowFragment fragment;

    MatchFollowClickListener(MatchFollowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismissVideoPopup();
    }
}
