/*
 * Timer tick for CompleteInformationActivity. It runs on the Timer's thread, so it posts each tick
 * to the UI thread, where CompleteInformationCountdown can touch views.
 */
package com.welrozo.app.android.ui;

import java.util.TimerTask;

class CompleteInformationTimerTask extends TimerTask {
    final CompleteInformationActivity activity;

    CompleteInformationTimerTask(CompleteInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new CompleteInformationCountdown(this));
    }
}
