/*
 * Handles a week pick in MatchFragment's date popup. It marks the chosen date as selected,
 * broadcasts a message naming that date's match type and week through MessageDispatcher, and
 * closes the popup.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.ChoiceListener;
import com.welrozo.app.android.recevier.MessageDispatcher;

class WeekItemClickListener implements ChoiceListener {
    final MatchFragment fragment;

    WeekItemClickListener(MatchFragment matchFragment) {
        this.fragment=matchFragment;
    }


    @Override
    public void onChoice(int position) {
        // getSelected acts as a flag: every entry at 1 is reset first, so the tapped entry is set
        // to 1 below unless it held some other value.
        for (int i = 0; i < fragment.dates.size(); i++) {
            if (fragment.dates.get(i).getSelected() == 1) {
                fragment.dates.get(i).setSelected(0);
                fragment.dateAdapter.notifyDataSetChanged();
            }
        }
        if (fragment.dates.get(position).getSelected() == 0) {
            fragment.dates.get(position).setSelected(1);
            fragment.dateAdapter.notifyItemChanged(position);
        } else {
            fragment.dates.get(position).setSelected(0);
            fragment.dateAdapter.notifyItemChanged(position);
        }
        // The message joins TAG, the match type and the week with commas; for match type A and
        // week 3 it is TAG,A,3.
        MessageDispatcher.getInstance().dispatchMessage("TAG,"+fragment.dates.get(position).getMatchType()+","+fragment.dates.get(position).getWeek());
        fragment.datePopup.dismiss();
    }
}
