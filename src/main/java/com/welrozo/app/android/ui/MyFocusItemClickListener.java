/*
 * Toggles a tapped team from allTeams into or out of MyFocusActivity's focusList, using count 0 or
 * 1 as the selected flag. Removal finds the focused entry by entryId, so it also works when
 * focusList holds a different DownloadEntry object for the same team, as the loader builds. The
 * tapped row is redrawn through the adapter passed in.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyFocusItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final MyFocusActivity activity;

    MyFocusItemClickListener(MyFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /** 0 未选中 1 已选中 */
        if (activity.allTeams.get(position).getCount() == 0) {
            activity.allTeams.get(position).setCount(1);
            activity.focusList.add(activity.allTeams.get(position));
            activity.focusAdapter.notifyItemInserted(activity.focusList.size() - 1);
            // Scrolling to size()-1 brings the newly appended team into view in focusRecycle.
            activity.focusRecycle.smoothScrollToPosition(activity.focusList.size() - 1);
        } else {
            activity.allTeams.get(position).setCount(0);
            for (int j = 0; j < activity.focusList.size(); j++) {
                // Ids are compared with ==, so a team counts as focused when entryId matches,
                // whichever object holds it.
                if (activity.focusList.get(j).getEntryId() == activity.allTeams.get(position).getEntryId()) {
                    activity.focusList.remove(j);
                    activity.focusAdapter.notifyItemRemoved(j);
                }
            }
        }
        adapter.notifyItemChanged(position);
        if (activity.focusList.size() == 0) {
            activity.tishi.setVisibility(View.VISIBLE);
        } else {
            activity.tishi.setVisibility(View.GONE);
            activity.teamRecycle.setVisibility(View.VISIBLE);
        }
        activity.focusNum.setText("(" + String.valueOf(activity.focusList.size()) + ")");
    }
}
