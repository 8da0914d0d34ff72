/*
 * Handles a date choice in the popup of DataPlayerRankFragment: marks the chosen entry as
 * selected, shows the loading dialog, clears the old stat groups, shows the chosen date and
 * requests the ranking for it, then closes the popup.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.adapter.ChoiceListener;

class PlayerRankItemListener implements ChoiceListener {
    final DataPlayerRankFragment fragment;

    PlayerRankItemListener(DataPlayerRankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChoice(int position) {
        int i;
        // Every entry that holds 1 is reset to 0, so at most one entry stays selected once the
        // chosen one is set.
        for (i = 0; i < fragment.dateItems.size(); i++) {
            if (fragment.dateItems.get(i).getSelected() == 1) {
                fragment.dateItems.get(i).setSelected(0);
                fragment.dateAdapter.notifyDataSetChanged();
            }
        }
        // After the loop the chosen entry holds 0 if it held 0 or 1 before, so this branch marks
        // it as 1.
        if (fragment.dateItems.get(position).getSelected() == 0) {
            fragment.dateItems.get(position).setSelected(1);
            fragment.dateAdapter.notifyItemChanged(position);
        } else {
            fragment.dateItems.get(position).setSelected(0);
            fragment.dateAdapter.notifyItemChanged(position);
        }

        fragment.loadingDialog.show();

        fragment.statGroups.clear();
        fragment.tvDate.setText(fragment.dateItems.get(position).getDate());

        // The request uses the fragment's week together with the value of the chosen date entry.
        fragment.loadPlayerRank(Integer.valueOf(fragment.week), fragment.dateItems.get(position).getValue());
        fragment.dismissPopup();
    }
}
