/*
 * Runs when a row of the full team list in MyFocusActivity is tapped. It works only on state the
 * activity owns and shares with the other focus listeners: allTeams, focusList, both adapters, the
 * hint view and the count label. After the toggle it redraws the tapped row through
 * selectedAdapter.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Toggles a team in MyFocusActivity between selected and unselected, keeping focusList in step
 * with the count flag.
 */
class AddFocusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyFocusActivity activity;

    AddFocusItemClickListener(MyFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        /** 0 未选中 1 已选中 */
        if (activity.allTeams.get(position).getCount() == 0) {
            activity.allTeams.get(position).setCount(1);
            activity.focusList.add(activity.allTeams.get(position));
            // The new entry is appended, so its adapter position is size()-1. For example, going
            // from 2 to 3 entries inserts at index 2 and scrolls there.
            activity.focusAdapter.notifyItemInserted(activity.focusList.size() - 1);
            activity.focusRecycle.smoothScrollToPosition(activity.focusList.size() - 1);
        } else {
            activity.allTeams.get(position).setCount(0);
            for (int j = 0; j < activity.focusList.size(); j++) {
                // Matches with equals, not by entryId as MyFocusItemClickListener does, so a
                // focused entry is found only if it is equal to the allTeams object itself.
                if (activity.focusList.get(j).equals(activity.allTeams.get(position))) {
                    activity.focusList.remove(j);
                    activity.focusAdapter.notifyItemRemoved(j);
                }
            }
        }
        activity.selectedAdapter.notifyItemChanged(position);
        if (activity.focusList.size() == 0) {
            activity.tishi.setVisibility(View.VISIBLE);
        } else {
            activity.tishi.setVisibility(View.GONE);
            activity.teamRecycle.setVisibility(View.VISIBLE);
        }
        // The label shows the count in parentheses; three focused teams give "(3)".
        activity.focusNum.setText("(" + String.valueOf(activity.focusList.size()) + ")");
    }
}
