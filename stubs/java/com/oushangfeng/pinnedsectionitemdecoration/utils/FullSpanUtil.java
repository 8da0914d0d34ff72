// Stand-in for PinnedSectionItemDecoration (oubowu, not served): lets pinned header rows span the full width.
package com.oushangfeng.pinnedsectionitemdecoration.utils;

import android.support.v7.widget.RecyclerView;

/**
 * Makes rows of the pinned view type take a whole row in grid and staggered layouts, the same way
 * the sticky decoration's FullSpanUtil does for its header rows.
 */
public class FullSpanUtil {

    public static void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        com.oubowu.stickyitemdecoration.FullSpanUtil.onAttachedToRecyclerView(recyclerView, adapter, pinnedHeaderType);
    }

    public static void onViewAttachedToWindow(RecyclerView.ViewHolder holder, RecyclerView.Adapter adapter, int pinnedHeaderType) {
        com.oubowu.stickyitemdecoration.FullSpanUtil.onViewAttachedToWindow(holder, adapter, pinnedHeaderType);
    }
}
