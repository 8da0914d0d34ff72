/*
 * Reports which rows of the hottest-videos list are visible, by calling ExposureTracker with the
 * fragment's activity, RecyclerView and page.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ExposureTracker;

class RecyclerRefreshRunnable implements Runnable {
    /**
     * The fragment is reached through the callback, which VideoListCallback2 posts one second
     * after a refresh.
     */
    final VideoListCallback2 callback;

    RecyclerRefreshRunnable(VideoListCallback2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ExposureTracker.track(callback.fragment.getActivity(), callback.fragment.recycleView, callback.fragment.page);
    }
}
