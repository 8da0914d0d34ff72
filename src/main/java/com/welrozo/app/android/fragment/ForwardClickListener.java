/*
 * Opens the date selection popup of MatchFragment when the bound view is tapped.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
    final MatchFragment host;

    ForwardClickListener(MatchFragment host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.showDatePopup();
    }
}
