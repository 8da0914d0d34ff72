/*
 * Scroll listener for VideoListFollowFragment. During scrolling it stores the first visible
 * position in followPage and the attached child count in visibleType. When scrolling settles, it
 * passes visibleType to ExposureTracker.track. Tracking depends on the network state given at
 * construction being CONNECTED, since that state is never re-read.
 */
package com.welrozo.app.android.fragment;

import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.utils.ExposureTracker;

class FollowScrollListener extends RecyclerView.OnScrollListener {
    final VideoListFollowFragment fragment;
    final NetworkInfo.State scrollState;

    FollowScrollListener(VideoListFollowFragment fragment, NetworkInfo.State scrollState) {
        this.fragment = fragment;
        this.scrollState = scrollState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A newState of 0 is SCROLL_STATE_IDLE, so tracking happens after a drag or fling comes to
        // rest.
        if (newState == 0 && this.scrollState != null && NetworkInfo.State.CONNECTED == this.scrollState) {
            ExposureTracker.track(fragment.getActivity(), recyclerView, fragment.visibleType);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Other layout managers leave followPage and visibleType unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager calculatedLayoutManager = (LinearLayoutManager) layoutManager;
            fragment.followPage = calculatedLayoutManager.findFirstVisibleItemPosition();
            // visibleType holds a count, for example 4 with four rows attached, and it is the
            // value the idle-state tracking call receives.
            fragment.visibleType = calculatedLayoutManager.getChildCount();
        }
    }
}
