package com.welrozo.app.android.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

/**
 * Toggles the right list's scroll listener on touch so the two lists only sync while the user is
 * dragging.
 */
class ScrollSyncTouchListener implements RecyclerView.OnItemTouchListener {
    private int lastScrollY;
    final TeamDetailThreeFragment fragment;
    ScrollSyncTouchListener(TeamDetailThreeFragment paramTeamDetailThreeFragment)
    {
        fragment = paramTeamDetailThreeFragment;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView paramRecyclerView, MotionEvent paramMotionEvent)
    {
        // Touches during a fling or drag are not forwarded, and returning
        // false never steals the gesture.
        if (paramRecyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE)
            onTouchEvent(paramRecyclerView, paramMotionEvent);
        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean paramBoolean)
    {
    }

    // Attaches the sync listener on touch down while the left list is idle, detaches it on an up without scrolling.
    @Override
    public void onTouchEvent(RecyclerView paramRecyclerView, MotionEvent paramMotionEvent)
    {
        if ((paramMotionEvent.getAction() == MotionEvent.ACTION_DOWN) && (fragment.lRv.getScrollState() == RecyclerView.SCROLL_STATE_IDLE))
        {
            // Remembered so an up event can tell a tap from a scroll.
            this.lastScrollY = paramRecyclerView.computeVerticalScrollOffset();
            paramRecyclerView.addOnScrollListener(fragment.rightScrollListener);
            return;
        }
        // On an up the listener is kept if the list moved, so syncing continues until the
        // scroll ends.
        if ((paramMotionEvent.getAction() == MotionEvent.ACTION_UP) && (paramRecyclerView.computeVerticalScrollOffset() == this.lastScrollY))
            paramRecyclerView.removeOnScrollListener(fragment.rightScrollListener);
    }
}
