/*
 * Scroll listener for MatchDetailFragment's list. While the list scrolls, it records the first
 * visible position and the number of attached children into the fragment. When scrolling stops, it
 * passes that count to ExposureTracker.track. The network state is captured once at construction,
 * so tracking runs only if that state was CONNECTED.
 */
package com.welrozo.app.android.fragment;

import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.utils.ExposureTracker;

class FeedScrollListener extends RecyclerView.OnScrollListener{
    final MatchDetailFragment fragment;
    final NetworkInfo.State scrollState;

    FeedScrollListener(MatchDetailFragment fragment, NetworkInfo.State scrollState) {
        this.fragment = fragment;
        this.scrollState = scrollState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // A newState of 0 is RecyclerView.SCROLL_STATE_IDLE, so tracking fires once each time
        // motion comes to rest, not on every frame.
        if (newState == 0 && this.scrollState != null && NetworkInfo.State.CONNECTED == this.scrollState) {
            ExposureTracker.track(this.fragment.getActivity(), recyclerView, this.fragment.page);
        }

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With any other layout manager, both fragment fields stay unchanged.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
            this.fragment.mCurrentPlayPosition = linearLayoutManager.findFirstVisibleItemPosition();
            // page receives a count of laid-out rows, for example 5 when five rows are attached,
            // and onScrollStateChanged reads it back.
            this.fragment.page = linearLayoutManager.getChildCount();
        }

    }
}
