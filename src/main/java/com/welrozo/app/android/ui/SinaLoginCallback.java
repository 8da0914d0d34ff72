package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.c.g_2;

class SinaLoginCallback implements ThirdLoginCallback {
    final ThirdLoginListActivity activity;

    SinaLoginCallback(ThirdLoginListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onAuthorize() {
        UMShareAPI.get(this.activity).getPlatformInfo(this.activity, g_2.SINA, this.activity.authListener);
    }
}
