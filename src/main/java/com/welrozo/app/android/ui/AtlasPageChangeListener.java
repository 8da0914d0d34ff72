/*
 * Keeps the atlas screen's page number, album title and caption in step with the pager while it
 * scrolls. It also stores the current position in photoIndex, and it reads only the first album in
 * albumInfo.
 */
package com.welrozo.app.android.ui;

import android.support.v4.view.ViewPager;

class AtlasPageChangeListener implements ViewPager.OnPageChangeListener {
  final AtlasDetailActivity activity;

  AtlasPageChangeListener(AtlasDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    // An empty picture list shows 0. Otherwise it shows the 1-based page, so position 2 shows 3.
    if (activity.albumInfo.get(0).getList().size() == 0) {
      activity.count.setText("0");
    } else {
      activity.count.setText(String.valueOf(position + 1));
    }
    activity.title.setText(activity.albumInfo.get(0).getAlbumTitle());
    activity.story.setText(activity.albumInfo.get(0).getList().get(position).getTitle());
    activity.photoIndex = position;
  }

  @Override
  public void onPageScrollStateChanged(int state) {
  }

  @Override
  public void onPageSelected(int position) {
  }
}
