/*
 * Passes a tap on a date row in MatchFragment's date list to the adapter's listener with the
 * captured row position, and does nothing while no listener is set.
 */
package com.welrozo.app.android.fragment;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final MatchFragment.DateAdapter holder;
    final int position;

    ViewHolderClickListener(MatchFragment.DateAdapter dateAdapter, int position) {
        this.holder=dateAdapter;
        this.position=position;
    }

    @Override
    public void onClick(View view) {
        if (holder.listener != null) {
            holder.listener.onChoice(position);
        }
    }
}
