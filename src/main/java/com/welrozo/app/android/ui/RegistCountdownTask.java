package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;

/**
 * One countdown step on the register screen's code button, run on the UI thread once per timer
 * tick: at 0 or below it re-enables the button and stops the timer.
 */
class RegistCountdownTask implements Runnable {
    final RegistRefreshTask task;

    RegistCountdownTask(RegistRefreshTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Checked before the decrement. Starting from 3, the button shows 3, 2 and 1, then resets
        // on the tick that sees 0.
        if (task.activity.countdown <= 0) {
            task.activity.gainCode.setEnabled(true);
            task.activity.gainCode.setTextColor(task.activity.getResources().getColor(R.color.tab_title));
            task.activity.gainCode.setText("获取验证码");
            task.activity.countdownTask.cancel();
        } else {
            task.activity.gainCode.setText(task.activity.countdown + "秒后重试");
            task.activity.gainCode.setTextColor(task.activity.getResources().getColor(R.color.tab_title));
        }
        // Also runs on the reset tick, so countdown ends at -1.
        task.activity.countdown--;
    }
}
