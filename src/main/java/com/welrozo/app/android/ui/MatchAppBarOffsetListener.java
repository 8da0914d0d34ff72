/*
 * Fades MatchDetailActivity's header as the app bar collapses, cross-fading content and
 * headerTitle against vsTitle, and swaps the bar background from an image to a solid color once it
 * has scrolled past 1.5 toolbar heights.
 */
package com.welrozo.app.android.ui;

import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;

import com.welrozo.app.android.nfl.R;

class MatchAppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final MatchDetailActivity activity;

  MatchAppBarOffsetListener(MatchDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
    // The collapse fraction goes through a whole percent: offset -150 over a range of 300 gives
    // 50, so f is 0.5, alpha is 1 - 0.125 = 0.875 and vsTitle gets 0.125.
    float f = Math.abs(offset * 100 / appBarLayout.getTotalScrollRange()) * 0.01f;
    float alpha = 1 - f * f * f;
    activity.content.setAlpha(alpha);
    activity.headerTitle.setAlpha(alpha);
    activity.vsTitle.setAlpha(1 - alpha);
    if (activity.type == 0) {
      activity.vsTitle.setText(activity.time.getText().toString());
      activity.vsTitle.setTextSize(26);
    }
    if (Math.abs(offset) > 1.5 * activity.toolbar.getHeight()) {
      appBarLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
    } else {
      appBarLayout.setBackgroundResource(R.mipmap.nav_bg_big);
    }
  }
}
