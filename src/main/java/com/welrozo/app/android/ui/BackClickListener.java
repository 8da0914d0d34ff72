/*
 * Click listener that hands a tap to MatchDetailActivity's back handling, so it behaves like the
 * system back key.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class BackClickListener implements View.OnClickListener {
  final MatchDetailActivity activity;

  BackClickListener(MatchDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackPressed();
  }
}
