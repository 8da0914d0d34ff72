/*
 * Timer task that hands each tick to the UI thread, because CountdownTick changes views, which
 * Android allows only there.
 */
package com.welrozo.app.android.ui;

import java.util.TimerTask;

class CountdownTimerTask extends TimerTask {
    final FindPasswordActivity activity;

    CountdownTimerTask(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CountdownTick(this));
    }
}
