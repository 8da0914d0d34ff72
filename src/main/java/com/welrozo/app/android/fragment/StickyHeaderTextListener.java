/*
 * Sticky-header callback for TeamDetailTwoFragment. Whenever the stuck header changes, it records
 * the header's adapter position in scrollOffset and shows that item's label in headerView.
 */
package com.welrozo.app.android.fragment;

import android.widget.TextView;

import com.welrozo.app.android.adapter.SectionItem;
import com.welrozo.app.android.bean.ModelHolder;
import com.oubowu.stickyitemdecoration.StickyHeadContainer;

class StickyHeaderTextListener implements StickyHeadContainer.DataCallback {
    final TeamDetailTwoFragment fragment;
    final TextView headerView;

    StickyHeaderTextListener(TeamDetailTwoFragment paramTeamDetailTwoFragment, TextView paramTextView) {
        fragment = paramTeamDetailTwoFragment;
        headerView = paramTextView;
    }

    @Override
    public void onDataChange(int paramInt) {
        fragment.scrollOffset = paramInt;
        // The item at this position must hold a ScheduleRef as its data; otherwise the cast or the
        // label read fails.
        ModelHolder.ScheduleRef localScheduleRef = (ModelHolder.ScheduleRef) ((SectionItem) fragment.adapter.getData().get(paramInt)).getData();
        headerView.setText(localScheduleRef.label);
    }
}
