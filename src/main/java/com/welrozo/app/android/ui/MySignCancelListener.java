package com.welrozo.app.android.ui;

import android.view.View;

/**
 * Cancels the WeChat dialog without submitting anything.
 */
class MySignCancelListener implements View.OnClickListener {
    final MySignActivity activity;

    MySignCancelListener(MySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // cancel() rather than dismiss(), so any cancel listener on the dialog also runs.
        activity.wechatDialog.cancel();
    }
}
