/*
 * Drives the overlay state of the photo pager in AtlasDetailActivity. The activity's hasLoaded
 * flag holds whether topView and resumeView are showing, and each tap reads it, animates both
 * views the other way, and stores the flipped value so the next tap reverses it.
 */
package com.welrozo.app.android.ui;

import android.view.View;

import uk.co.senab.photoview.PhotoViewAttacher;

class AtlasPhotoTapListener implements PhotoViewAttacher.OnPhotoTapListener {
    final AtlasDetailActivity.PhotoPagerAdapter holder;

    AtlasPhotoTapListener(AtlasDetailActivity.PhotoPagerAdapter photoPagerAdapter) {
        this.holder = photoPagerAdapter;
    }

    /**
     * Taps outside the photo leave the overlays as they are.
     */
    public void onOutsidePhotoTap() {

    }

    // Tapping the photo toggles the top and bottom bars
    @Override
    public void onPhotoTap(View view, float x, float y) {
        // hasLoaded true means both views are visible, so this branch hides them. The early return
        // keeps the show branch from running on the same tap.
        if (this.holder.activity.hasLoaded) {
            this.holder.activity.topView.startAnimation(this.holder.activity.hideBottomAnim);
            this.holder.activity.topView.setVisibility(View.GONE);
            this.holder.activity.resumeView.startAnimation(this.holder.activity.hideTopAnim);
            this.holder.activity.resumeView.setVisibility(View.GONE);
            this.holder.activity.hasLoaded = false;
            return;
        }
        this.holder.activity.topView.startAnimation(this.holder.activity.showTopAnim);
        this.holder.activity.topView.setVisibility(View.VISIBLE);
        this.holder.activity.resumeView.startAnimation(this.holder.activity.showBottomAnim);
        this.holder.activity.resumeView.setVisibility(View.VISIBLE);
        this.holder.activity.hasLoaded = true;
    }
}
