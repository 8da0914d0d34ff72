/*
 * Each run advances the code button's countdown: a positive count is shown as the seconds left,
 * and a count of zero or below re-enables the button and cancels the timer task.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.nfl.R;

class CompleteInformationCountdown implements Runnable {
    final CompleteInformationTimerTask task;

    CompleteInformationCountdown(CompleteInformationTimerTask completeInformationTimerTask) {
        this.task = completeInformationTimerTask;
    }

    @Override
    public void run() {
        if (this.task.activity.countdown <= 0) {
            this.task.activity.gainCode.setEnabled(true);
            this.task.activity.gainCode.setTextColor(this.task.activity.getResources().getColor(R.color.tab_title));
            this.task.activity.gainCode.setText("获取验证码");
            this.task.activity.timerTask.cancel();
        } else {
            this.task.activity.gainCode.setText(this.task.activity.countdown + "秒后重试");
            this.task.activity.gainCode.setTextColor(this.task.activity.getResources().getColor(R.color.tab_title));
        }

        // This runs on both branches. Starting at 3, the runs show 3, 2 and 1; the fourth sees 0,
        // resets the button and leaves the count at -1.
        this.task.activity.countdown--;
    }
}
