// Stand-in for PinnedSectionItemDecoration (oubowu, not served): only the members this app calls.
package com.oushangfeng.pinnedsectionitemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the section header (rows of the pinned type) that the first visible row belongs to over
 * the top of the list, pushed up by the next header, and optionally a divider under each row.
 * Built with Builder.
 */
public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    private final int pinnedType;
    private final int dividerId;
    private final boolean enableDivider;
    private final boolean disableHeaderClick;
    private Drawable divider;
    private RecyclerView.ViewHolder pinnedHolder;
    private int pinnedPosition = RecyclerView.NO_POSITION;
    private final Rect pinnedRect = new Rect();
    private RecyclerView attached;

    private PinnedHeaderItemDecoration(Builder builder) {
        this.pinnedType = builder.pinnedType;
        this.dividerId = builder.dividerId;
        this.enableDivider = builder.enableDivider;
        this.disableHeaderClick = builder.disableHeaderClick;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (enableDivider && loadDivider(parent) != null) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (!enableDivider || loadDivider(parent) == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom() + Math.round(child.getTranslationY());
            divider.setBounds(child.getLeft(), top, child.getRight(), top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        attachTouchBlocker(parent);
        RecyclerView.Adapter adapter = parent.getAdapter();
        pinnedRect.setEmpty();
        if (adapter == null || parent.getChildCount() == 0) {
            return;
        }
        int firstPos = parent.getChildAdapterPosition(parent.getChildAt(0));
        int headerPos = RecyclerView.NO_POSITION;
        for (int p = firstPos; p >= 0; p--) {
            if (adapter.getItemViewType(p) == pinnedType) {
                headerPos = p;
                break;
            }
        }
        if (headerPos == RecyclerView.NO_POSITION) {
            return;
        }
        if (pinnedHolder == null) {
            pinnedHolder = adapter.createViewHolder(parent, pinnedType);
        }
        if (headerPos != pinnedPosition) {
            adapter.bindViewHolder(pinnedHolder, headerPos);
            pinnedPosition = headerPos;
        }
        View header = pinnedHolder.itemView;
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());

        int offset = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos > headerPos && pos != RecyclerView.NO_POSITION && adapter.getItemViewType(pos) == pinnedType) {
                if (child.getTop() < header.getMeasuredHeight()) {
                    offset = child.getTop() - header.getMeasuredHeight();
                }
                break;
            }
        }
        int left = parent.getPaddingLeft();
        int top = parent.getPaddingTop() + offset;
        pinnedRect.set(left, top, left + header.getMeasuredWidth(), top + header.getMeasuredHeight());
        c.save();
        c.translate(left, top);
        header.draw(c);
        c.restore();
    }

    /** When header clicks are disabled, touches on the drawn header are swallowed. */
    private void attachTouchBlocker(RecyclerView parent) {
        if (attached == parent || !disableHeaderClick) {
            return;
        }
        attached = parent;
        parent.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, android.view.MotionEvent e) {
                return pinnedRect.contains((int) e.getX(), (int) e.getY());
            }
        });
    }

    private Drawable loadDivider(RecyclerView parent) {
        if (divider == null && dividerId != 0) {
            divider = ContextCompat.getDrawable(parent.getContext(), dividerId);
        }
        return divider;
    }

    /** Configures the pinned view type, divider and header click handling. */
    public static class Builder {
        private final int pinnedType;
        private int dividerId;
        private boolean enableDivider;
        private boolean disableHeaderClick;

        public Builder(int pinnedHeaderType) {
            this.pinnedType = pinnedHeaderType;
        }

        public Builder setDividerId(int dividerId) {
            this.dividerId = dividerId;
            return this;
        }

        public Builder enableDivider(boolean enableDivider) {
            this.enableDivider = enableDivider;
            return this;
        }

        public Builder disableHeaderClick(boolean disableHeaderClick) {
            this.disableHeaderClick = disableHeaderClick;
            return this;
        }

        public PinnedHeaderItemDecoration create() {
            return new PinnedHeaderItemDecoration(this);
        }
    }
}
