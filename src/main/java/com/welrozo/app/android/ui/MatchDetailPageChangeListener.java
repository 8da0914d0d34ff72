/*
 * Listens to the match detail pager's scroll events. While pages scroll it shows or hides the
 * activity's study view and stops any playing videos.
 */
package com.welrozo.app.android.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

class MatchDetailPageChangeListener implements ViewPager.OnPageChangeListener {
  final MatchDetailActivity activity;

  MatchDetailPageChangeListener(MatchDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrollStateChanged(int p0) {

  }

  @Override
  public void onPageScrolled(int p0, float p1, int p2) {

    // When type is 0 the study view is left alone. Otherwise it shows only while the leftmost
    // visible page is position 0 and studyStatus is 1.
    if (activity.type != 0) {
      if (p0 == 0 && activity.studyStatus == 1) {
        activity.study.setVisibility(View.VISIBLE);
      } else {
        activity.study.setVisibility(View.GONE);
      }
    }
    // This runs on every scroll callback, so video playback stops as soon as a swipe begins.
    JCVideoPlayer.releaseAllVideos();
  }

  @Override
  public void onPageSelected(int p0) {

  }
}
