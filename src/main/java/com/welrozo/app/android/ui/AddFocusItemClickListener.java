package com.welrozo.app.android.ui;

import android.view.View;

/**
 * Toggles a team in AddFocusActivity between selected and unselected, keeping focusList in step
 * with the count flag.
 */
class AddFocusItemClickListener implements AddFocusActivity.OnTeamClickListener {
    final AddFocusActivity activity;

    AddFocusItemClickListener(AddFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTeamClick(int position) {
        /** 0 未选中 1 已选中 */
        if (activity.teamList.get(position).getCount() == 0) {
            activity.teamList.get(position).setCount(1);
            activity.focusList.add(activity.teamList.get(position));
            activity.focusAdapter.notifyItemInserted(activity.focusList.size() - 1);
            activity.focusRecycle.smoothScrollToPosition(activity.focusList.size() - 1);
        } else {
            activity.teamList.get(position).setCount(0);
            for (int j = 0; j < activity.focusList.size(); j++) {
                // Matches with equals, unlike the id comparison used in MyFocusItemClickListener.
                if (activity.focusList.get(j).equals(activity.teamList.get(position))) {
                    activity.focusList.remove(j);
                    activity.focusAdapter.notifyItemRemoved(j);
                }
            }
        }
        // Redraws only the tapped team row to show its new state.
        activity.teamAdapter.notifyItemChanged(position);
        if (activity.focusList.size() == 0) {
            activity.tishi.setVisibility(View.VISIBLE);
        } else {
            activity.tishi.setVisibility(View.GONE);
            activity.teamRecycle.setVisibility(View.VISIBLE);
        }
        // Label shows the number of selected teams in parentheses, for example "(3)".
        activity.focusNum.setText("(" + String.valueOf(activity.focusList.size()) + ")");
    }
}
