/*
 * Tapping the bound view cancels MySignActivity's weiboDialog and does nothing else.
 */
package com.welrozo.app.android.ui;

import android.view.View;

class MySignCancelClickListener implements View.OnClickListener {
    final MySignActivity activity;

    MySignCancelClickListener(MySignActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.weiboDialog.cancel();
    }
}
