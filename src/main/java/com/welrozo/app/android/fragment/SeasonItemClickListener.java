/*
 * Handles a season pick in the rank fragment's year list. It marks that entry, updates the season
 * label and the week field, and clears statGroups. It then shows the loading dialog, asks
 * loadSeasonCalendar for the chosen season, and closes the popup.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.ChoiceListener;

class SeasonItemClickListener implements ChoiceListener {
    final DataPlayerRankFragment fragment;

    SeasonItemClickListener(DataPlayerRankFragment dataPlayerRankFragment) {
        this.fragment=dataPlayerRankFragment;
    }


    @Override
    public void onChoice(int position) {
        // count serves as a selected flag, and any entry at 1 is reset to 0 first. After this loop
        // the tapped entry is at 0 if it held 1, so the branch below sets it to 1.
        for (int i = 0; i < fragment.yearItems.size(); i++) {
            if (fragment.yearItems.get(i).getCount() == 1) {
                fragment.yearItems.get(i).setCount(0);
                fragment.yearAdapter.notifyDataSetChanged();
            }
        }
        if (fragment.yearItems.get(position).getCount() == 0) {
            fragment.yearItems.get(position).setCount(1);
            fragment.yearAdapter.notifyItemChanged(position);
        } else {
            fragment.yearItems.get(position).setCount(0);
            fragment.yearAdapter.notifyItemChanged(position);
        }
        fragment.loadingDialog.show();
        fragment.statGroups.clear();
        fragment.tvYear.setText(String.valueOf(fragment.yearItems.get(position).getLabel() + "赛季"));
        fragment.week=fragment.yearItems.get(position).getLabel();
        fragment.loadSeasonCalendar(fragment.yearItems.get(position).getLabel());
        fragment.dismissPopup();
    }
}
