/*
 * Watches the hottest-videos list as it scrolls and reports exposure when it stops. onScrolled
 * keeps the first visible position and the number of attached children in fragment fields.
 * onScrollStateChanged passes that count to ExposureTracker once scrolling ends.
 */
package com.welrozo.app.android.fragment;

import android.net.NetworkInfo;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.welrozo.app.android.utils.ExposureTracker;

class VideoHottestScrollListener extends RecyclerView.OnScrollListener
{
    final VideoListHottestFragment fragment;
    /**
     * The network state is captured when the listener is built and never refreshed, so later
     * connection changes are not seen.
     */
    final NetworkInfo.State state;
    
    VideoHottestScrollListener(final VideoListHottestFragment fragment, final NetworkInfo.State state) {
        this.fragment = fragment;
        this.state = state;
    }
    
    @Override
    public void onScrollStateChanged(final RecyclerView recyclerView, final int n) {
        // n is the new scroll state; 0 is RecyclerView's idle state.
        super.onScrollStateChanged(recyclerView, n);
        // only when the list comes to rest on a connected network
        if (n == 0 && this.state != null && NetworkInfo.State.CONNECTED == this.state) {
            ExposureTracker.track(this.fragment.getActivity(), recyclerView, this.fragment.page);
        }
    }
    
    @Override
    public void onScrolled(final RecyclerView recyclerView, final int n, final int n2) {
        super.onScrolled(recyclerView, n, n2);
        final RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a LinearLayoutManager supplies these positions; with any other manager the fields
        // keep their previous values.
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager)layoutManager;
            this.fragment.selectedTab = linearLayoutManager.findFirstVisibleItemPosition();
            // getChildCount counts the views currently laid out, not adapter items; for example, 6
            // rows on screen give 6.
            this.fragment.page = linearLayoutManager.getChildCount();
        }
    }
}
