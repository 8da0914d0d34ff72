/*
 * Drives a one-second tick. Each message 0 queues the next one a second ahead before calling
 * tickCountdown, so once started the loop repeats itself; other messages are ignored.
 */
package com.welrozo.app.android.ui;

import android.os.Handler;
import android.os.Message;

class WaitActivityHandler extends Handler {
    final WaitActivity activity;

    WaitActivityHandler(WaitActivity waitActivity) {
        this.activity = waitActivity;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == 0) {
            this.activity.delayHandler.sendEmptyMessageDelayed(0, 1000);
            this.activity.tickCountdown();
        }
    }
}
