/*
 * Removes the tapped entry from focusList when a row of the focus list is clicked, then updates
 * the hint, the adapter and the count label. Unlike the toggle listeners, it does not change the
 * count flag of the matching team in allTeams.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class MyFocusItemRemoveListener implements BaseQuickAdapter.OnItemClickListener {
    final MyFocusActivity activity;

    MyFocusItemRemoveListener(MyFocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.focusList.remove(activity.focusList.get(position));
        if (activity.focusList.size() == 0) {
            activity.tishi.setVisibility(View.VISIBLE);
        } else {
            activity.tishi.setVisibility(View.GONE);
            activity.teamRecycle.setVisibility(View.VISIBLE);
        }
        activity.focusAdapter.notifyItemRemoved(position);
        activity.focusNum.setText("(" + String.valueOf(activity.focusList.size()) + ")");
    }
}
