/*
 * Runs one tick of the gainCode button countdown on the UI thread, scheduled by
 * CountdownTimerTask, and decrements the activity's shared countdown counter on every tick.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;

class CountdownTick implements Runnable {
    final CountdownTimerTask timerTask;

    CountdownTick(CountdownTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        // At zero or below, the button is re-enabled, its label reset and countdownTask cancelled;
        // the decrement below still runs, leaving countdown at -1.
        if (timerTask.activity.countdown <= 0) {
            timerTask.activity.gainCode.setEnabled(true);
            timerTask.activity.gainCode.setTextColor(timerTask.activity.getResources().getColor(R.color
                    .tab_title));
            timerTask.activity.gainCode.setText("获取验证码");
            timerTask.activity.countdownTask.cancel();
        } else {
            // Example: countdown 60 shows 60 on this tick and 59 on the next.
            timerTask.activity.gainCode.setText(timerTask.activity.countdown + "秒后重试");
            timerTask.activity.gainCode.setTextColor(timerTask.activity.getResources().getColor(R.color
                    .tab_title));
        }
        timerTask.activity.countdown--;
    }
}
