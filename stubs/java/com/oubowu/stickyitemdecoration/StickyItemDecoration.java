// Stand-in for StickyItemDecoration (oubowu, not served): only the members this app calls.
package com.oubowu.stickyitemdecoration;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Keeps a StickyHeadContainer showing the section header (rows of stickyHeadType) that the first
 * visible row belongs to; the next header pushes it up as it reaches the top.
 */
public class StickyItemDecoration extends RecyclerView.ItemDecoration {

    private final StickyHeadContainer container;
    private final int stickyHeadType;

    public StickyItemDecoration(StickyHeadContainer stickyHeadContainer, int stickyHeadType) {
        this.container = stickyHeadContainer;
        this.stickyHeadType = stickyHeadType;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null || parent.getChildCount() == 0) {
            container.hide();
            return;
        }
        View first = parent.getChildAt(0);
        int firstPos = parent.getChildAdapterPosition(first);
        int headerPos = RecyclerView.NO_POSITION;
        for (int p = firstPos; p >= 0; p--) {
            if (adapter.getItemViewType(p) == stickyHeadType) {
                headerPos = p;
                break;
            }
        }
        // A header that is itself at the very top needs no overlay unless it is scrolled past.
        if (headerPos == RecyclerView.NO_POSITION || (headerPos == firstPos && first.getTop() >= 0)) {
            container.hide();
            return;
        }
        int offset = 0;
        int headHeight = container.getHeight();
        for (int i = 1; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == stickyHeadType) {
                if (child.getTop() < headHeight) {
                    offset = child.getTop() - headHeight;
                }
                break;
            }
        }
        container.show(headerPos, offset);
    }
}
