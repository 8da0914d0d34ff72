/*
 * Scroll listener for a match-detail list. It keeps MatchDetailOneFragment's offset and pageNumber
 * up to date while scrolling and reports item exposure through ExposureTracker when scrolling
 * stops. The network state is captured once at construction and never re-read, so a listener built
 * while not connected never reports.
 */
package com.welrozo.app.android.fragment;

import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.utils.ExposureTracker;

class MatchDetailScrollListener extends RecyclerView.OnScrollListener {
    final MatchDetailOneFragment fragment;
    final NetworkInfo.State networkState;

    MatchDetailScrollListener(MatchDetailOneFragment paramMatchDetailOneFragment, NetworkInfo.State paramState) {
        fragment = paramMatchDetailOneFragment;
        networkState = paramState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView paramRecyclerView, int paramInt) {
        super.onScrollStateChanged(paramRecyclerView, paramInt);
        // Exposure is only reported when idle and when the captured network state
        // was CONNECTED.
        if (paramInt == RecyclerView.SCROLL_STATE_IDLE)
            if ((networkState != null) && (NetworkInfo.State.CONNECTED == networkState))
                ExposureTracker.track(fragment.getActivity(), paramRecyclerView, fragment.pageNumber);
    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
        super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
        RecyclerView.LayoutManager localLayoutManager = paramRecyclerView.getLayoutManager();
        // Other layout managers leave offset and pageNumber at their previous values.
        if ((localLayoutManager instanceof LinearLayoutManager)) {
            LinearLayoutManager localLinearLayoutManager = (LinearLayoutManager) localLayoutManager;
            fragment.offset = localLinearLayoutManager.findFirstVisibleItemPosition();
            // getChildCount counts the views currently laid out, not the adapter's items. With
            // rows 3 to 7 on screen, offset becomes 3 and pageNumber becomes 5.
            fragment.pageNumber = localLinearLayoutManager.getChildCount();
        }
    }
}
