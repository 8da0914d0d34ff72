package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

class QqLoginCallback implements ThirdLoginCallback {
    final ThirdLoginListActivity activity;

    QqLoginCallback(ThirdLoginListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAuthorize() {
        UMShareAPI.get(this.activity).getPlatformInfo(this.activity, g_2.QQ, this.activity.authListener);
    }
}
