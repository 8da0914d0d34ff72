/*
 * Delayed task posted by MatchDetailDataCallback that reports exposure for the fragment's video
 * list. It reads pageNumber when it runs, not when it was posted.
 */
package com.welrozo.app.android.fragment;

import com.welrozo.app.android.utils.ExposureTracker;

class VideoExposureRunnable implements Runnable {
    final MatchDetailDataCallback owner;

    VideoExposureRunnable(MatchDetailDataCallback paramMatchDetailDataCallback) {
        owner = paramMatchDetailDataCallback;
    }

    @Override
    public void run() {
        ExposureTracker.track(owner.fragment.getActivity(), owner.fragment.rv_video, owner.fragment.pageNumber);
    }
}
