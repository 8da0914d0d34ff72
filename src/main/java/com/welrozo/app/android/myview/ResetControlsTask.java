/*
 * Hides the controls of the MyVideoView2 reached through a ControlsTimer's owner. It makes the top
 * bar, bottom bar and start button invisible, dismisses the popup window when one exists, and
 * shows the bottom progress bar instead. It touches views, so it must run on the UI thread.
 */
package com.welrozo.app.android.myview;

import android.view.View;
import android.widget.PopupWindow;

class ResetControlsTask implements Runnable {

    final MyVideoView2.ControlsTimer task;

    ResetControlsTask(MyVideoView2.ControlsTimer timer) {
        task = timer;
    }

    @Override
    public void run() {
        task.owner.bottomContainer.setVisibility(View.INVISIBLE);
        task.owner.topContainer.setVisibility(View.INVISIBLE);
        task.owner.startButton.setVisibility(View.INVISIBLE);
        PopupWindow window = task.owner.popupWindow;
        if(window != null) {
            window.dismiss();
        }
        task.owner.bottomProgressBar.setVisibility(View.VISIBLE);
    }
}
