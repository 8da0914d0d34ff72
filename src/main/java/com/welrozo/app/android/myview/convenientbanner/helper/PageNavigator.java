package com.welrozo.app.android.myview.convenientbanner.helper;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.myview.convenientbanner.adapter.PageAdapter;
import com.welrozo.app.android.myview.convenientbanner.listener.OnPageChangeListener;
import com.welrozo.app.android.myview.convenientbanner.view.CBLoopViewPager;

/**
 * Turns the banner's RecyclerView into a pager: snaps to whole pages, keeps the current adapter
 * position and reports the selected item. In loop mode (adapter holds three copies) a page that
 * settles outside the middle copy is moved back into it without animation.
 */
public class PageNavigator {
    private RecyclerView recyclerView;
    private int currentPosition;
    private OnPageChangeListener onPageChangeListener;

    public void attachToRecyclerView(CBLoopViewPager pager) {
        recyclerView = pager;
        // Snaps each fling or drag to a whole page.
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Settles before passing the state on, so the position is already updated when
                    // the listener is told.
                    settle();
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(rv, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(rv, dx, dy);
                }
            }
        });
        // Applies a position set before the pager was attached.
        pager.scrollToPosition(currentPosition);
    }

    public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Jumps to the adapter position without animation.
     */
    public void setCurrentPosition(int position) {
        currentPosition = position;
        // The position is kept even before attaching and applied on attach.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(position);
        }
        select();
    }

    /**
     * The adapter position of the page now shown.
     */
    public int getFirstPosition() {
        return currentPosition;
    }

    /**
     * The item index of the page now shown.
     */
    public int getRealCurrentItem() {
        int count = realCount();
        // With no items, 0 is reported instead of dividing by zero.
        return count == 0 ? 0 : currentPosition % count;
    }

    /**
     * Moves to the adapter position, animated when smooth; past the last page it goes back to
     * the first.
     */
    public void scrollToPosition(int position, boolean smooth) {
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        if (position >= recyclerView.getAdapter().getItemCount()) {
            // The wrap goes to position 0, the first copy in loop mode; a smooth scroll re-centres
            // it in settle once it stops.
            position = 0;
        }
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            setCurrentPosition(position);
        }
    }

    /**
     * After the items changed: back to the given start position.
     */
    public void resetPosition(int position) {
        setCurrentPosition(position);
    }

    /**
     * Reads the settled page and, in loop mode, re-centres it on the middle copy.
     */
    private void settle() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int position = ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
        // No page is fully shown, for instance when there are no items.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = realCount();
        // Loop mode is read from the adapter holding more positions than items.
        boolean looping = count > 0 && recyclerView.getAdapter().getItemCount() > count;
        if (looping && (position < count || position >= 2 * count)) {
            // E.g. 4 items: position 9 becomes 4 + 1 = 5 and position 2 becomes 6, the same item
            // in the middle copy.
            position = count + position % count;
            recyclerView.scrollToPosition(position);
        }
        currentPosition = position;
        select();
    }

    private void select() {
        // No page is reported while there are no items.
        if (onPageChangeListener != null && realCount() > 0) {
            onPageChangeListener.onPageSelected(getRealCurrentItem());
        }
    }

    private int realCount() {
        // Only a PageAdapter knows the item count; any other adapter counts as empty.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof PageAdapter)) {
            return 0;
        }
        return ((PageAdapter) recyclerView.getAdapter()).getRealItemCount();
    }
}
