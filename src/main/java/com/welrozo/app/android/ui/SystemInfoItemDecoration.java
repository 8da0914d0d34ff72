/*
 * Adds 10 dp of space below each row of the SystemInfoActivity list, measured against
 * activity.items.
 */
package com.welrozo.app.android.ui;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrozo.app.android.utils.DialogUtils;

class SystemInfoItemDecoration extends RecyclerView.ItemDecoration {
    final SystemInfoActivity activity;

    SystemInfoItemDecoration(SystemInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // super sets all offsets to zero, so a row that skips the branch below gets no gap.
        super.getItemOffsets(outRect, view, parent, state);
        // Spacing below every item except the last one
        if (parent.getChildLayoutPosition(view) != activity.items.size() - 1) {
            outRect.bottom = DialogUtils.dp2px(activity, 10.0F);
        }
    }
}
