/*
 * Deferred task that passes the callback's fragment activity, its recyclerView and its stored page
 * value to ExposureTracker.track. NewestNewsCallback posts it one second after a video list loads.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ExposureTracker;

class ExposureRunnable implements Runnable {
    final NewestNewsCallback callback;

    ExposureRunnable(NewestNewsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        ExposureTracker.track(callback.fragment.getActivity(), callback.fragment.recyclerView, callback.fragment.page);
    }
}
