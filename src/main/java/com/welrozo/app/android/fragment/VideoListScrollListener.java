/*
 * Watches the video list's scrolling. While the list scrolls, it stores the first visible position
 * and the child count on the fragment. When scrolling settles, it reports exposure through
 * ExposureTracker using the stored count.
 */
package com.welrozo.app.android.fragment;

import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.utils.ExposureTracker;

class VideoListScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFragment fragment;
    /**
     * The network state is fixed when the listener is built and is not read again on later
     * scrolls.
     */
    final NetworkInfo.State state;

    VideoListScrollListener(VideoListFragment fragment, NetworkInfo.State state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Tracking runs when idle and only when the network state captured at construction was
        // CONNECTED.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.state != null && NetworkInfo.State.CONNECTED == this.state) {
            // The value passed is whatever onScrolled last stored in visibleType.
            ExposureTracker.track(this.fragment.getActivity(), recyclerView, this.fragment.visibleType);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager mLayoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager updates these fields; with any other manager they keep their
        // previous values.
        if (mLayoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager newLayoutManager = (LinearLayoutManager) mLayoutManager;
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when nothing is
            // laid out, and that value is stored as it is.
            this.fragment.pageIndex = newLayoutManager.findFirstVisibleItemPosition();
            this.fragment.visibleType = newLayoutManager.getChildCount();
        }
    }
}
