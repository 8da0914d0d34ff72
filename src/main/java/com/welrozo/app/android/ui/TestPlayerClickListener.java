/*
 * A click handler that puts the test screen's player into full screen. It first lets the
 * orientation helper react to the click, then enters full screen and shows the back and more
 * icons.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class TestPlayerClickListener implements View.OnClickListener {
  final TestActivity activity;

  TestPlayerClickListener(TestActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.orientationHelper.resolveByClick();
    activity.detailPlayer.startWindowFullscreen(activity, true, true);
    activity.detailPlayer.getBackButton().setVisibility(View.VISIBLE);
    activity.detailPlayer.getmMoreIcon().setVisibility(View.VISIBLE);
  }
}
