/*
 * A timer tick that moves to the UI thread and runs a RegistCountdownTask there, because TimerTask
 * runs on the timer's own thread.
 */
package com.welrozo.app.android.ui;

import java.util.TimerTask;

class RegistRefreshTask extends TimerTask {
  final RegistActivity activity;

  RegistRefreshTask(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.runOnUiThread(new RegistCountdownTask(this));
  }
}
