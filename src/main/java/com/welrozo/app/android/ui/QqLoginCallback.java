/*
 * When onAuthorize is called, fetches the user's QQ platform info through UMShareAPI and delivers
 * the result to the activity's authListener. Cancelling does nothing.
 */
package com.welrozo.app.android.ui;

import com.welrozo.app.android.utils.ThirdLoginCallback;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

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
        UMShareAPI.get(this.activity).getPlatformInfo(this.activity, SHARE_MEDIA.QQ, this.activity.authListener);
    }
}
