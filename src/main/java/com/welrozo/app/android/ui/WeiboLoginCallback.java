/*
 * On authorization, shows the loading dialog and calls the activity's unbindOauth with "weibo"
 * instead of fetching profile info. Cancelling does nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;

class WeiboLoginCallback implements ThirdLoginCallback {
    final ThirdLoginListActivity activity;

    WeiboLoginCallback(ThirdLoginListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAuthorize() {
        this.activity.loadingDialog.show();
        this.activity.unbindOauth("weibo");
    }
}
